/*
 * Reads step counts from Google Fit and removes the days the local database already holds.
 * queryHistorySteps asks for daily buckets over the 15 days before today, and only runs the read
 * when permission is granted. queryTodaySteps reads today's running total. getDailySteps
 * concatenates the two results in that order: history days first, then one entry for today. It
 * flattens them with StepsListCollector and passes the list through filterOutRevisions2. That step
 * loads the stored daily totals once and applies RevisionFilter.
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
import com.galmera.stroll.android.common.Schedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

public final class StepsRepository {
    private final Context context;
    private final AppDatabase appDatabase;

    public StepsRepository(Context context, AppDatabase appDatabase) {
        this.context = context;
        this.appDatabase = appDatabase;
    }

    /**
     * Always returns a single entry dated today. It uses the first data point's step field, and
     * uses 0 when the daily total has no points.
     */
    private List<DailySteps> readTodaySteps(DataSet dataSet) {
        int steps = 0;

        if (!dataSet.isEmpty()) {
            steps = dataSet.getDataPoints().get(0).getValue(Field.FIELD_STEPS).asInt();
        }

        return CollectionsKt.listOf(new DailySteps(LocalDate.now(), steps));
    }

    /**
     * Produces at most one entry per data set. Each entry holds the value of the last field of the
     * last data point, dated by the point's start time in the local zone. Daily buckets start at
     * local midnight, so the start time names the day the steps belong to.
     */
    private List<DailySteps> readHistorySteps(DataReadResponse response) {
        List<DailySteps> dailyStepsList = new ArrayList<>();

        for(Bucket bucket : response.getBuckets()) {
            List<DataSet> dataSets = bucket.getDataSets();
            DailySteps dailySteps = null;

            for(DataSet dataSet : dataSets) {
                for(DataPoint dp : dataSet.getDataPoints()) {
                    for(Field field : dp.getDataType().getFields()) {
                        LocalDate date = Instant.ofEpochSecond(dp.getStartTime(TimeUnit.SECONDS)).atZone(ZoneId.systemDefault()).toLocalDate();
                        int steps = dp.getValue(field).asInt();
                        dailySteps = new DailySteps(date, steps);
                    }
                }

                // Nothing is added until the bucket has yielded at least one data point.
                if (dailySteps != null)
                    dailyStepsList.add(dailySteps);
            }
        }

        return dailyStepsList;
    }

    /**
     * Takes the first emission of the stored daily totals, runs it through the shared IO-to-main
     * transformer, and maps it through RevisionFilter. firstOrError fails if that source completes
     * without emitting.
     */
    private Single<List<DailySteps>> filterOutRevisions2(List<DailySteps> newData) {
        Single<List<DailySteps>> revisions = this.appDatabase.dailyKmsDao().getAllKms()
                .compose(Schedulers.sharedIoToMainSingleTransformer()).firstOrError().map(new RevisionFilter(newData));

        return revisions;
    }

    /**
     * No permission check is done here. If no account is signed in, requireNonNull throws inside
     * subscribe, and Observable.create delivers that as onError.
     */
    private Observable<DataSet> queryTodaySteps() {
        Observable<DataSet> observable = Observable.create(new ObservableOnSubscribe<DataSet>() {
            @Override
            public final void subscribe(ObservableEmitter<DataSet> emitter) {
                Fitness.getHistoryClient(context, Objects.requireNonNull(GoogleSignIn.getLastSignedInAccount(context))).readDailyTotal(DataType.TYPE_STEP_COUNT_DELTA).addOnFailureListener(new DataSetFailureListener(emitter)).addOnSuccessListener(new DataSetSuccessListener(emitter));
            }
        });
        return observable;
    }

    /**
     * Cold observable that emits one aggregated step response per subscription, or an error when
     * permission is missing.
     */
    private Observable<DataReadResponse> queryHistorySteps() {
        Observable<DataReadResponse> observable = Observable.create(new ObservableOnSubscribe<DataReadResponse>() {
            @Override
            public final void subscribe(ObservableEmitter<DataReadResponse> emitter) {
                FitnessOptions fitnessOptions = FitnessOptions.builder().addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE).addDataType(DataType.TYPE_STEP_COUNT_DELTA).build();

                LocalDate today = LocalDate.now();
                // Older days are read as well; they are filtered against stored data later
                LocalDate begin = today.minusDays(15L);
                ZoneId zoneId = ZoneId.systemDefault();
                // The range runs from midnight 15 days ago to midnight today, so today is
                // excluded. On the 20th it covers the 5th to the end of the 19th, giving 15 daily
                // buckets. Today's steps come only from queryTodaySteps.
                DataReadRequest readRequest = (new DataReadRequest.Builder()).aggregate(DataType.TYPE_STEP_COUNT_DELTA, DataType.AGGREGATE_STEP_COUNT_DELTA).bucketByTime(1, TimeUnit.DAYS).setTimeRange(begin.atStartOfDay(zoneId).toEpochSecond(), today.atStartOfDay(zoneId).toEpochSecond(), TimeUnit.SECONDS).build();

                // The account must hold permission for both the cumulative and delta step types.
                if (GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(context), fitnessOptions)) {
                    Fitness.getHistoryClient(context, Objects.requireNonNull(GoogleSignIn.getLastSignedInAccount(context))).readData(readRequest).addOnFailureListener(new HistoryFailureListener(emitter)).addOnSuccessListener(new HistorySuccessListener(emitter));
                } else {
                    emitter.onError(new IllegalStateException("No permission to access fitness data"));
                    emitter.onComplete();
                }
            }
        });
        return observable;
    }

    /**
     * concat subscribes to the today query only after the history query completes, so an error
     * from history ends the stream before today is read. The merged list is then filtered against
     * the database.
     */
    public Single<List<DailySteps>> getDailySteps() {

        return Observable.concat(this.queryHistorySteps()
                .map(new Function<DataReadResponse, List<DailySteps>>() {
                    @Override
                    public List<DailySteps> apply(DataReadResponse it) {
                        return readHistorySteps(it);
                    }
                }), this.queryTodaySteps().map(new Function<DataSet, List<DailySteps>>() {
                    @Override
                    public List<DailySteps> apply(DataSet it) {
                        return readTodaySteps(it);
                    }
                })).<List<DailySteps>>collectInto(new ArrayList<>(), StepsListCollector.INSTANCE).flatMap(
                new Function<List<DailySteps>, SingleSource<List<DailySteps>>>() {
                    @Override
                    public SingleSource<List<DailySteps>> apply(List<DailySteps> it) {
                        return filterOutRevisions2(it);
                    }
                });
    }
}
