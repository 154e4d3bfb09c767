/*
 * Shows a splash screen with a bundled logo and an optional stored logo, then forwards to
 * MainActivity. On create, initServices works through PreferenceStore: it bumps a visit count,
 * cancels two StrollReceiver alarms if their PendingIntents exist, picks the km and kg flags once
 * from the network country, and registers a notification channel. It then stores today's epoch
 * day. The first launch of a day waits 800 ms before forwarding, and later launches that day
 * forward at once. The started flag and the handler cleanup in onPause guard the delayed jump, and
 * onStop finishes the activity.
 */
package com.galmera.stroll.android.splash

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import coil.api.load
import coil.request.CachePolicy
import com.galmera.stroll.android.MainActivity
import com.galmera.stroll.android.R
import com.galmera.stroll.android.StrollApp
import com.galmera.stroll.android.base.BaseActivity
import com.galmera.stroll.android.data.local.PreferenceStore
import com.galmera.stroll.android.databinding.TwoImageBase
import com.galmera.stroll.android.receiver.StrollReceiver
import com.galmera.stroll.android.util.Constants
import com.galmera.stroll.android.util.helper.CountryRegion
import com.galmera.stroll.android.util.helper.DebugLog
import com.galmera.stroll.android.util.helper.RateAppHelper
import org.threeten.bp.LocalDate

class SplashActivity : BaseActivity() {

    lateinit var preferenceManager: PreferenceStore
    lateinit var binding: TwoImageBase
    private var started = false
    /**
     * Only created on the first-launch-of-the-day path, so onPause's safe call does nothing on
     * other launches.
     */
    private var handler: Handler? = null

    /**
     * FLAG_NO_CREATE returns null instead of creating a PendingIntent, so this only reports
     * whether one matching the receiver, action and requestCodeSecond already exists.
     */
    private fun isKgsAlarmScheduled(ctx: Context): Boolean {
        val intent = Intent(ctx, StrollReceiver::class.java)
        intent.action = "ACTION_ALARM_RECEIVER"
        val hasntBeenTriggered = PendingIntent.getBroadcast(ctx, Constants.requestCodeSecond, intent, PendingIntent.FLAG_NO_CREATE) == null
        DebugLog.log("alarm is ${if (hasntBeenTriggered) { "not" } else { "" }} working...")
        return !hasntBeenTriggered
    }

    /**
     * Same check as isKgsAlarmScheduled, but against requestCodeFirst.
     */
    private fun isKmsAlarmScheduled(ctx: Context): Boolean {
        val intent = Intent(ctx, StrollReceiver::class.java)
        intent.action = "ACTION_ALARM_RECEIVER"
        val hasntBeenTriggered = PendingIntent.getBroadcast(ctx, Constants.requestCodeFirst, intent, PendingIntent.FLAG_NO_CREATE) == null
        DebugLog.log("alarm is ${if (hasntBeenTriggered) { "not" } else { "" }} working...")
        return !hasntBeenTriggered
    }

    private fun startMainActivity() {
        // Carries the launching intent's extras over to MainActivity.
        val i = Intent(this, MainActivity::class.java).putExtras(intent).setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(i)
    }

    private fun initServices(){
        preferenceManager = (application as StrollApp).appComponent.providePreferenceManager()

        // An empty default means no logo URL is stored, and the remote load below is skipped.
        val getSplash = preferenceManager.getString("splash_logo", "")

        binding.strollLogo.load(R.drawable.stroll_logo)
        if (!TextUtils.isEmpty(getSplash))    binding.logo.load(getSplash) { networkCachePolicy(CachePolicy.DISABLED) }

        // Starts from 0, so the first open stores 1.
        preferenceManager.putInt("visit_count", preferenceManager.getInt("visit_count", 0) + 1)


        // Both alarms are cleared on every launch where they exist. The cancel methods rebuild a
        // matching PendingIntent to pass to AlarmManager.cancel.
        if (isKmsAlarmScheduled(this)) cancelKmsAlarm(this)
        if (isKgsAlarmScheduled(this)) cancelKgsAlarm(this)


        if (!preferenceManager.getBoolean("UNIT_DETECTED", false)) {//if unit isnt detected
            val manager: TelephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Uppercased before the lookup in CountryRegion.
            val currentCountry = manager.networkCountryIso.uppercase()

            // listedRegion stores false for both flags. Any other result, including an unmatched
            // code, stores true for both.
            when(CountryRegion.forCountryCode(currentCountry)) {
                CountryRegion.listedRegion -> {//countries of listed region
                    preferenceManager.putBoolean("is_in_kms", false)
                    preferenceManager.putBoolean("is_in_kgs", false)
                }
                else -> {//not in listed region
                    preferenceManager.putBoolean("is_in_kms", true)
                    preferenceManager.putBoolean("is_in_kgs", true)
                }
            }
            preferenceManager.putBoolean("UNIT_DETECTED", true)//now we have done it, so we dont want to do it again
        }



        RateAppHelper.getInstance().incrementOpenCount()


        // Notification channels exist only from API 26. Creating one with an existing id again
        // does not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.notification_channel_default)
            val descriptionText = getString(R.string.notification_channel_default_info)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel("default", name, importance).apply {
                description = descriptionText
            }
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(channel)
        }

        // Epoch day, with 0 as the default, so the very first launch always counts as a new day.
        val splashShownDate = preferenceManager.getLong("splash_shown_date", 0L)  // default_value is 0L
        val today = LocalDate.now().toEpochDay()
        // Written before the comparison but after the old value was read. For example, with a
        // stored 19000 and today 19001 the delay runs once, and a second launch the same day sees
        // 19001 and forwards immediately.
        preferenceManager.putLong("splash_shown_date", today)

        if (splashShownDate < today) {
            handler = Handler(mainLooper)
            // The forward is skipped if onDestroy has cleared started before the 800 ms elapse.
            handler!!.postDelayed({
                if (started)  startMainActivity()
            }, 800L)
        } else startMainActivity()
    }

    private fun cancelKgsAlarm(ctx: Context) {
        if (isKgsAlarmScheduled(ctx)) {
            val alarmManager = ctx.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(ctx, StrollReceiver::class.java)
            intent.action = "ACTION_ALARM_RECEIVER"
            val pendingIntent = PendingIntent.getBroadcast(ctx, Constants.requestCodeSecond, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            if (pendingIntent != null)  alarmManager.cancel(pendingIntent)
        }
    }

    private fun cancelKmsAlarm(ctx: Context) {
        if (isKmsAlarmScheduled(ctx)) {
            val alarmManager = ctx.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(ctx, StrollReceiver::class.java)
            intent.action = "ACTION_ALARM_RECEIVER"
            val pendingIntent = PendingIntent.getBroadcast(ctx, Constants.requestCodeFirst, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            if (pendingIntent != null)  alarmManager.cancel(pendingIntent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.splash_activity)
        initServices()
    }

    override fun onDestroy() {
        super.onDestroy()
        started = false
    }

    /**
     * Drops a pending delayed forward when the screen loses focus during the wait.
     */
    override fun onPause() {
        super.onPause()
        handler?.removeCallbacksAndMessages(null)
    }

    /**
     * Enables the delayed forward posted in initServices.
     */
    override fun onStart() {
        super.onStart()
        started = true

    }

    /**
     * Finishes the splash once it is hidden, for example after MainActivity covers it, so it does
     * not stay behind MainActivity.
     */
    override fun onStop() {
        super.onStop()
        finish()
    }
}
