package com.galmera.stroll.android.common;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.galmera.stroll.android.R;

import o.b.a.f_2;
import o.b.a.q;

/**
 * The request code is handed back with the picked date, so one callback can serve several pickers.
 * Min and max dates are optional.
 */
public class DatePickerHelper implements DatePickerDialog.OnDateSetListener {

    private f_2 minDate;
    private f_2 maxDate;
    private f_2 initialDate;
    private int requestCode;
    private DateSelectedCallback callback;

    private DatePickerHelper(Builder builder) {
        minDate = builder.minDate;
        initialDate = builder.initialDate;
        maxDate = builder.maxDate;
        requestCode = builder.requestCode;
        callback = builder.callback;
    }

    public void show(Context context) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                R.style.DatePickerTheme,
                this,
                initialDate.u0(),
                initialDate.s0() - 1,
                initialDate.o0());

        if (minDate != null) {
            // DatePicker bounds are epoch milliseconds, so the date is converted first.
            datePickerDialog.getDatePicker().setMinDate(minDate.c0(q.D()).N().h0());
        }

        if (maxDate != null) {
            datePickerDialog.getDatePicker().setMaxDate(maxDate.c0(q.D()).N().h0());
        }

        datePickerDialog.show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Reverses the shift in show: picker month 2 becomes 3.
        f_2 date = f_2.E0(year, month + 1, dayOfMonth);
        callback.onDateSelected(date, requestCode);
    }

    public interface DateSelectedCallback {
        void onDateSelected(f_2 date, int requestCode);
    }

    public static class Builder {
        f_2 minDate;
        f_2 initialDate;
        f_2 maxDate;
        DateSelectedCallback callback;
        int requestCode;

        public Builder() {
        }

        public Builder setMinDate2(f_2 minDate) {
            this.minDate = minDate;
            return this;
        }

        public Builder setInitialDate(f_2 initialDate) {
            this.initialDate = initialDate;
            return this;
        }

        public Builder setMaxDate2(f_2 maxDate) {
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
         * A callback is required. A missing initial date falls back to f_2.C0().
         */
        public DatePickerHelper build() {
            if (callback == null) {
                throw new IllegalStateException("Callback is mandatory");
            }
            if (initialDate == null) {
                initialDate = f_2.C0();
            }
            return new DatePickerHelper(this);
        }
    }
}
