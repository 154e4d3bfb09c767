/*
 * Shows a themed date picker dialog and hands the chosen date, with a caller-chosen request code,
 * to a callback. A Builder gathers optional bounds, the start date, the request code and the
 * mandatory callback. build() checks these and fills in the start date, then show() opens the
 * dialog with this object as its date-set listener. Months are shifted between LocalDate's 1-based
 * values and the picker's 0-based ones in both directions.
 */
package com.galmera.stroll.android.common;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.galmera.stroll.android.R;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

public class DatePickerHelper implements DatePickerDialog.OnDateSetListener {

    private LocalDate minDate;
    private LocalDate maxDate;
    private LocalDate initialDate;
    private int requestCode;
    /**
     * Never null once built, since build() rejects a missing callback; onDateSet calls it without
     * a check.
     */
    private DateSelectedCallback callback;

    private DatePickerHelper(Builder builder) {
        minDate = builder.minDate;
        initialDate = builder.initialDate;
        maxDate = builder.maxDate;
        requestCode = builder.requestCode;
        callback = builder.callback;
    }

    public void show(Context context) {
        // The picker counts months from 0, so March (month value 3) is passed as 2.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                R.style.DatePickerTheme,
                this,
                initialDate.getYear(),
                initialDate.getMonthValue() - 1,
                initialDate.getDayOfMonth());

        if (minDate != null) {
            // The picker takes bounds as epoch milliseconds; midnight at the start of minDate in
            // the device's default zone keeps that whole day selectable.
            datePickerDialog.getDatePicker().setMinDate(minDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        }

        if (maxDate != null) {
            // maxDate is also converted at the start of its day in the device zone, the same way
            // as minDate.
            datePickerDialog.getDatePicker().setMaxDate(maxDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        }

        datePickerDialog.show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Adds back the 1 that show() subtracted, so a picked month of 2 becomes March.
        LocalDate date = LocalDate.of(year, month + 1, dayOfMonth);
        callback.onDateSelected(date, requestCode);
    }

    public interface DateSelectedCallback {
        void onDateSelected(LocalDate date, int requestCode);
    }

    public static class Builder {
        LocalDate minDate;
        LocalDate initialDate;
        LocalDate maxDate;
        DateSelectedCallback callback;
        /**
         * Stays 0 unless setRequestCode is called; the callback can use it to tell several pickers
         * apart.
         */
        int requestCode;

        public Builder() {
        }

        public Builder setMinDate2(LocalDate minDate) {
            this.minDate = minDate;
            return this;
        }

        public Builder setMinDate(LocalDate minDate) {
            return setMinDate2(minDate);
        }

        public Builder setMaxDate(LocalDate maxDate) {
            return setMaxDate2(maxDate);
        }

        public Builder setInitialDate(LocalDate initialDate) {
            this.initialDate = initialDate;
            return this;
        }

        /**
         * The same as setInitialDate: the date the picker opens on.
         */
        public Builder setSelectedDate(LocalDate selectedDate) {
            return setInitialDate(selectedDate);
        }

        public Builder setMaxDate2(LocalDate maxDate) {
            this.maxDate = maxDate;
            return this;
        }

        public Builder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Builder setCallback(DateSelectedCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * A callback is required. A missing initial date falls back to LocalDate.now().
         */
        public DatePickerHelper build() {
            if (callback == null) {
                throw new IllegalStateException("Callback is mandatory");
            }
            if (initialDate == null) {
                // Written into the builder itself, so a later build from the same builder keeps
                // this date instead of reading the clock again.
                initialDate = LocalDate.now();
            }
            return new DatePickerHelper(this);
        }
    }
}
