/*
 * Syncs step and calorie data for a WorkManager job, but only when the integer stored under
 * preference key "0" equals 2. In that case it makes sure Google Fit is recording step and calorie
 * data. It then reads daily steps through StepsRepository and daily calories through
 * CalorieDataSource, one after the other, and saves derived totals to the local database. It may
 * also post a goal-progress notification before uploading both lists. doWork blocks until the
 * chain emits its first response, and any error along the way becomes Result.failure. Preferences
 * record the last notification day and the last upload day as epoch days.
 */
package com.galmera.stroll.android.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataType
import com.galmera.stroll.android.MainActivity
import com.galmera.stroll.android.R
import com.galmera.stroll.android.StrollApp
import com.galmera.stroll.android.model.request.ActivitySyncRequest
import com.galmera.stroll.android.model.request.StepRecord
import com.galmera.stroll.android.api.model.SuccessResponse2
import com.galmera.stroll.android.api.ApiService2
import com.galmera.stroll.android.common.Schedulers as ObservableTransformers
import com.galmera.stroll.android.home.calories.DailyCalories
import com.galmera.stroll.android.home.calories.DailyTotals
import com.galmera.stroll.android.util.Constants
import com.galmera.stroll.android.util.Utils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.galmera.stroll.android.common.Schedulers
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class UploadInAppTrackerDataWorker(private val context: Context, workerParams: WorkerParameters) :
        Worker(context, workerParams) {

    /**
     * All three dependencies come from StrollApp's component; the cast throws ClassCastException
     * if the application context is any other class.
     */
    private val trackerApi: ApiService2 = (applicationContext as StrollApp).appComponent.apiService()
    private val preferences = (applicationContext as StrollApp).appComponent.preferenceStore()
    private val appDatabase = (applicationContext as StrollApp).appComponent.appDatabase()

    private fun updateLocalCalories(dailyCalories: List<DailyCalories>) {
        // The insert is subscribed and then left to run; nothing waits for it, so the upload can
        // finish before the rows are written.
        appDatabase.dailyCaloriesDao()
                .insertAll(dailyCalories)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe()
    }

    private fun updateLocalDistance(dailySteps: List<DailySteps>) {
        val dailyTotals: MutableList<DailyTotals> = mutableListOf()
        dailySteps.forEach {
            dailyTotals.add(DailyTotals().apply {
                date = it.date
                // The calories field is filled with distance in km: steps divided by
                // Constants.stepsPerKm. For example, 6500 steps with stepsPerKm at 1300 would
                // store 5.0.
                calories = it.steps.toDouble() / Constants.stepsPerKm
                steps = it.steps
            }
            )
        }
        appDatabase.dailyKmsDao()
                .insertAll(dailyTotals)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe()
    }

    /**
     * Runs in this order: steps, then local distance save and notification check, then calories,
     * then local calorie save, then upload. An error at any step skips everything after it.
     */
    private fun uploadTrackerData(): Observable<SuccessResponse2> {
        return StepsRepository(context, appDatabase).getDailySteps()
                .doOnSuccess { dailySteps ->
                    updateLocalDistance(dailySteps)
                    // This runs before the upload, so a notification can appear even when the
                    // upload later fails.
                    notifyIfGoalProgress(dailySteps)
                }
                .flatMapObservable { dailySteps ->
                    CalorieDataSource(context, appDatabase).getDailyCalories()
                            .doOnSuccess { dailyTotals ->
                                updateLocalCalories(dailyTotals)
                            }
                            .flatMapObservable { dailyCalories ->
                                uploadStepsAndCalories(dailySteps, dailyCalories)
                            }
                }
    }

    private fun uploadStepsAndCalories(dailySteps: List<DailySteps>,
                                       dailyCalories: List<DailyCalories>)
                                       : Observable<SuccessResponse2> {
        // With no step days, the upload is skipped and an error is emitted, which doWork turns
        // into failure. An empty calorie list is still sent.
        return if (dailySteps.isNotEmpty()) {
            trackerApi.sendInAppTrackerData(ActivitySyncRequest(dailySteps.map {
                StepRecord(DateTimeFormatter.ISO_LOCAL_DATE.format(it.date), it.steps)
            }, dailyCalories.map {
                // Dates are formatted as ISO yyyy-MM-dd. The third ActivityEntry value is double
                // the calories, so 250 is sent as 250 and 500.
                ActivitySyncRequest.ActivityEntry(DateTimeFormatter.ISO_LOCAL_DATE.format(it.date), it.calories,
                        it.calories * 2)
            }))
                    .compose(ObservableTransformers.ioToMainSingleTransformer())
        } else {
            Observable.error(RuntimeException("Nothing to upload"))
        }
    }

    private fun showProgressNotification(percent: Int) {
        val message = buildProgressMessage(percent)

        // An empty message posts nothing and leaves LAST_NOTIFICATION_DATE as it was, so later
        // runs on the same day can try again.
        if (TextUtils.isEmpty(message)) return

        val notificationIntent = Intent(context, MainActivity::class.java)
        // Request code 0 with FLAG_UPDATE_CURRENT makes every progress notification share one
        // PendingIntent that opens MainActivity.
        val contentIntent = PendingIntent.getActivity(context, 0, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT)

        val builder = NotificationCompat.Builder(context, "default").apply {
            setSmallIcon(R.drawable.ic_stat_directions_walk)
            setColor(androidx.core.content.ContextCompat.getColor(context, R.color.notification_back))
            setContentTitle(context.getString(R.string.app_name))
            setContentText(message)
            setAutoCancel(true)
            setContentIntent(contentIntent)
        }

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val currentNotification = builder.build()
        currentNotification.flags = currentNotification.flags or Notification.FLAG_SHOW_LIGHTS
        currentNotification.flags = currentNotification.flags or Notification.FLAG_AUTO_CANCEL

        // The id is the current time in milliseconds cut down to an Int, so a new notification
        // normally sits beside earlier ones instead of replacing them.
        notificationManager.notify(System.currentTimeMillis().toInt(), currentNotification)
         // Saving today's epoch day makes notifyIfGoalProgress skip every later run until the date
         // changes.
         preferences.putLong("LAST_NOTIFICATION_DATE", LocalDate.now().toEpochDay())
    }

    /**
     * Percent 31–70 and 71–100 give encouragement. Above 100 gives "You did it!" only if
     * ANIMATION_LAST_PLAYED is before today. Anything else, including 0–30 and negative values,
     * gives an empty string.
     */
    private fun buildProgressMessage(percent: Int) =
            when (percent) {
                in 31..70 -> "Keep going, you’ve already covered $percent% of your daily goal"
                in 71..100 -> "Almost there, you’ve already covered $percent% of your daily goal."
                else -> {
                    if (percent > 100 && preferences.getLong("ANIMATION_LAST_PLAYED",
                                    0) < LocalDate.now().toEpochDay()) {
                        "You did it!"
                    } else {
                        ""
                    }
                }
            }

    private fun calculateGoalPercent(todayKms: Double): Int {
        val isInKms = preferences.getBoolean("is_in_kms", false)
        // The goal is read in the user's unit. It defaults to 3, and a stored -1 is also treated
        // as 3.
        val trackingGoal = preferences.getInt("daily_target", 3).let {
            if (it != -1) it
            else 3
        }
        val userDistance = if (isInKms) todayKms else Utils.kmToMiles(todayKms)
        // For example, 2.4 km with is_in_kms true and goal 3 gives 240 / 3 = 80%, which falls in
        // the "Almost there" range. The result is truncated toward zero.
        return ((userDistance * 100) / trackingGoal).toInt()
    }

    private fun notifyIfGoalProgress(dailyStepsList: List<DailySteps>) {
        val today = LocalDate.now()
        var todayKms = 0.0
        for (dailySteps in dailyStepsList) {
            // Only today's entry counts. If there is none, todayKms stays 0, the percent is 0, and
            // no message is built.
            if (today == dailySteps.date) {
                todayKms = dailySteps.steps.toDouble() / Constants.stepsPerKm
                break
            }
        }
        val lastNotificationDate = preferences.getLong("LAST_NOTIFICATION_DATE", 0)
        // Nothing is attempted if a notification was already posted today or later.
        if (lastNotificationDate < today.toEpochDay()) {
            val progressPercents = calculateGoalPercent(todayKms)
            // Past 100% a notification is always attempted; otherwise only when
            // LocalDateTime.now().hour is 5 to 7.
            if (progressPercents > 100) {
                showProgressNotification(progressPercents)
            } else {
                val h = LocalDateTime.now().hour
                if (h in 5..7) {
                    showProgressNotification(progressPercents)
                }
            }
        }
    }

    private fun subscribeToStepUpdates() {
        // The !! throws NullPointerException when no Google account is signed in. This call comes
        // before the try in doWork, so that exception is not turned into Result.failure.
        Fitness.getRecordingClient(context, GoogleSignIn.getLastSignedInAccount(context)!!)
                .listSubscriptions(DataType.TYPE_STEP_COUNT_CUMULATIVE)
                .addOnSuccessListener {
                    // A subscription is added only when the list for this data type is empty.
                    // These listeners run asynchronously, and doWork does not wait for them.
                    if (it.isEmpty()) {
                        Fitness.getRecordingClient(context, GoogleSignIn.getLastSignedInAccount(context)!!)
                                .subscribe(DataType.TYPE_STEP_COUNT_CUMULATIVE)
                    }
                }
        Fitness.getRecordingClient(context, GoogleSignIn.getLastSignedInAccount(context)!!)
                .listSubscriptions(DataType.TYPE_CALORIES_EXPENDED)
                .addOnSuccessListener {
                    if (it.isEmpty()) {
                        Fitness.getRecordingClient(context, GoogleSignIn.getLastSignedInAccount(context)!!)
                                .subscribe(DataType.TYPE_CALORIES_EXPENDED)
                    }
                }
    }

    override fun doWork(): Result {
        // When the value under key "0" is not 2, the job reports success without doing any work.
        return if (preferences.getInt("0", 0) != 2) {
            Result.success()
        } else {
            subscribeToStepUpdates()
            try {
                // blockingFirst waits on the worker thread for the first response. The "Nothing to
                // upload" error and any network error are rethrown and caught below.
                val response = uploadTrackerData().blockingFirst()
                if (response.isSuccess) {
                    // The upload day is recorded only when the server reports success. A response
                    // with isSuccess false returns failure and leaves the day unchanged.
                    preferences.putLong("LAST_UPLOADED_DATE", LocalDate.now().toEpochDay())
                    Result.success()
                } else {
                    Result.failure()
                }
            } catch (e: Exception) {
                Result.failure()
            }
        }
    }
}
