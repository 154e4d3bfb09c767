/*
 * Checks the calendar arithmetic the presenter uses to lay a month out as Monday-to-Sunday rows.
 * Three months cover the edge cases: one already aligned to full weeks, one that spills into both
 * neighbouring months, and one that only reaches back into the previous month.
 */
package com.galmera.stroll.android.home;

import static org.junit.Assert.assertEquals;

import com.galmera.stroll.android.LocalServerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;

/** The week maths of the distance history: Monday-to-Sunday rows that a month touches. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class HomePresenterTest {

    @Test
    public void monthsSpanFourToSixMondayWeeks() {
        HomePresenter presenter = new HomePresenter();

        // February 2021: starts on a Monday, ends on a Sunday
        YearMonth february = YearMonth.of(2021, 2);
        // Twenty-eight days from Monday the 1st to Sunday the 28th fill exactly four rows, and row
        // 4 starts 21 days after row 1.
        assertEquals(4, presenter.countWeeks(february));
        // Week indexes are 1-based: index 1 is the Monday on or before the 1st.
        assertEquals(LocalDate.of(2021, 2, 1), presenter.getWeekStartDate(1, february));
        assertEquals(LocalDate.of(2021, 2, 22), presenter.getWeekStartDate(4, february));
        assertEquals(LocalDate.of(2021, 2, 28), presenter.findWeekEnd(february));

        // August 2021: starts on a Sunday, ends on a Tuesday
        YearMonth august = YearMonth.of(2021, 8);
        // The 1st is a Sunday, so row 1 starts on the Monday before it, 26 July. The 31st is a
        // Tuesday, so the last row runs to Sunday 5 September, giving 42 days and six rows.
        assertEquals(6, presenter.countWeeks(august));
        assertEquals(LocalDate.of(2021, 7, 26), presenter.getWeekStartDate(1, august));
        assertEquals(LocalDate.of(2021, 8, 30), presenter.getWeekStartDate(6, august));
        assertEquals(LocalDate.of(2021, 9, 5), presenter.findWeekEnd(august));

        // March 2024: starts on a Friday, ends on a Sunday
        YearMonth march = YearMonth.of(2024, 3);
        // Friday 1 March pulls row 1 back to Monday 26 February; the 35 days up to Sunday 31 March
        // make five rows.
        assertEquals(5, presenter.countWeeks(march));
        assertEquals(LocalDate.of(2024, 2, 26), presenter.getWeekStartDate(1, march));
        assertEquals(LocalDate.of(2024, 3, 31), presenter.findWeekEnd(march));
    }
}
