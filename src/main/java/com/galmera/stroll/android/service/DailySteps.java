/*
 * Immutable pair of a local date and a step count. Equality and hashing use both fields, so two
 * entries match only when the date and the count are the same.
 */
package com.galmera.stroll.android.service;

import java.util.Objects;

import org.threeten.bp.LocalDate;

public final class DailySteps {

    private final LocalDate date;
    private final int steps;

    public DailySteps(LocalDate date, int steps) {
        this.date = date;
        this.steps = steps;
    }

    public final LocalDate getDate() {
        return date;
    }

    public final int getSteps() {
        return steps;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DailySteps)) {
            return false;
        }
        DailySteps that = (DailySteps) other;
        if (!Objects.equals(date, that.date)) {
            return false;
        }
        return steps == that.steps;
    }

    @Override
    public int hashCode() {
        // Combines the fields as date hash times 31 plus steps; a date hash of 1000 with 50 steps
        // gives 31050.
        return date.hashCode() * 31 + steps;
    }

    @Override
    public String toString() {
        return "DailySteps(date=" + date + ", steps=" + steps + ")";
    }
}
