/*
 * Reads today's calories burned from the Google Fit history client and turns them into one total
 * per local date. getDailyCalories subscribes to queryCaloriesHistory. That method checks the
 * signed-in account's permissions and requests an aggregate from local midnight until now,
 * bucketed by activity segment. The response reaches the RxJava emitter through
 * EmitterSuccessListener or EmitterFailureListener. extractCalories then sums the values by date
 * and drops "unknown" and "still" segments and any date before today. collectInto with
 * ListCollector merges every emitted list into one list.
 */
package com.galmera.stroll.android.service;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.galmera.stroll.android.data.local.AppDatabase;
import com.galmera.stroll.android.home.calories.DailyCalories;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

public final class CalorieDataSource {
    private final Context context;

    public CalorieDataSource(Context context, AppDatabase appDatabase) {
        this.context = context;
    }

    /**
     * Sums every field value of every data point into a map keyed by the local date of the point's
     * end time. For example, points of 120.5 and 80.0 that both end today give a single entry of
     * 200.5. The LinkedHashMap keeps the dates in first-seen order.
     */
    private List<DailyCalories> extractCalories(DataReadResponse response) {
        Map<LocalDate, Double> calorieMap = new LinkedHashMap<>();
        for (Bucket bucket : response.getBuckets()) {
            // Skip unknown and still activity segments
            if (Objects.equals(bucket.getActivity(), "unknown") || Objects.equals(bucket.getActivity(), "still"))
                continue;
            for (DataSet dataSet : bucket.getDataSets()) {
                for (DataPoint dp : dataSet.getDataPoints()) {
                    for (Field field : dp.getDataType().getFields()) {
                        // The end time is converted with the device's default zone, so the date is
                        // local, not UTC.
                        LocalDate date = Instant.ofEpochSecond(dp.getEndTime(TimeUnit.SECONDS)).atZone(ZoneId.systemDefault()).toLocalDate();
                        double calories = dp.getValue(field).asFloat();
                        Double existingValue = calorieMap.get(date);

                        // The first value seen for a date starts from 0.0, so the sum needs no
                        // special case.
                        if (existingValue == null) {
                            existingValue = 0.0;
                        }

                        calorieMap.put(date, existingValue + calories);
                    }
                }
            }
        }
        // The entry set is a collection, so its size becomes the initial capacity; the 10 only
        // applies to non-collections.
        List<DailyCalories> caloriesList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(calorieMap.entrySet(), 10));
        for (Map.Entry<LocalDate, Double> entry : calorieMap.entrySet()) {
            caloriesList.add(new DailyCalories(entry.getKey(), entry.getValue()));
        }

        List<DailyCalories> result = new ArrayList<>();
        for (DailyCalories dailyCalories : caloriesList) {
            // Keeps today and later dates and drops earlier ones. The query starts at local
            // midnight, so a data point that ends before midnight is excluded here.
            if (!dailyCalories.getDate().isBefore(LocalDate.now())) {
                result.add(dailyCalories);
            }
        }
        return result;
    }

    /**
     * Cold observable: nothing is requested until a subscriber arrives. Each subscription builds a
     * fresh time range and issues one read. On success it emits one response and then completes.
     */
    private Observable<DataReadResponse> queryCaloriesHistory() {
        Observable<DataReadResponse> observable = Observable.create(new ObservableOnSubscribe<DataReadResponse>() {
            @Override
            public final void subscribe(ObservableEmitter<DataReadResponse> emitter) {
                FitnessOptions fitnessOptions = FitnessOptions.builder().addDataType(DataType.TYPE_CALORIES_EXPENDED).addDataType(DataType.AGGREGATE_CALORIES_EXPENDED).build();

                LocalDate today = LocalDate.now();

                ZoneId zoneId = ZoneId.systemDefault();
                // The range runs from the start of today in the local zone to now, in epoch
                // seconds. At 14:30 it covers 00:00 to 14:30 today.
                long begin = today.atStartOfDay(zoneId).toEpochSecond();
                long end = LocalDateTime.now().atZone(zoneId).toEpochSecond();

                // bucketByActivitySegment with 1 second as the minimum duration puts one bucket in
                // the response for each activity segment. extractCalories relies on this to filter
                // by activity.
                DataReadRequest readRequest = (new DataReadRequest.Builder())
                        .aggregate(DataType.TYPE_CALORIES_EXPENDED, DataType.AGGREGATE_CALORIES_EXPENDED)
                        .bucketByActivitySegment(1, TimeUnit.SECONDS)
                        .setTimeRange(begin, end, TimeUnit.SECONDS)
                        .build();

                // The last signed-in account must hold permission for both calorie data types;
                // otherwise the read is never issued.
                if (GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(context), fitnessOptions)) {
                    // requireNonNull throws a NullPointerException here when there is no last
                    // signed-in account.
                    Fitness.getHistoryClient(context, Objects.requireNonNull(GoogleSignIn.getLastSignedInAccount(context))).readData(readRequest).addOnFailureListener(new EmitterFailureListener(emitter)).addOnSuccessListener(new EmitterSuccessListener(emitter));
                } else {
                    // Once onError has run the emitter is terminated, so the following onComplete
                    // has no effect.
                    emitter.onError(new IllegalStateException("No permission to access fitness data"));
                    emitter.onComplete();
                }

            }
        });
        return observable;
    }

    /**
     * Maps each response to its list of daily totals and merges all lists into one, so the Single
     * completes only after the source observable completes.
     */
    public Single<List<DailyCalories>> getDailyCalories() {
        return this.queryCaloriesHistory().map(new Function<DataReadResponse, List<DailyCalories>>() {
            @Override
            public List<DailyCalories> apply(DataReadResponse it) {
                return extractCalories(it);
            }
        }).<List<DailyCalories>>collectInto(new ArrayList<>(), ListCollector.INSTANCE);
    }
}
