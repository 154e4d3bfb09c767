/*
 * Tracks whether the user holds a premium subscription through the Play Billing client and
 * publishes it as a StateFlow, together with the stored free-trial flag and the current sku's
 * price. Construction starts the billing connection, and once setup succeeds it restores purchases
 * and fetches the price; refresh repeats both steps only when the client is ready. Restored
 * purchases and those delivered by the listener both pass through onPurchasesUpdated, which
 * updates the flow, mirrors the premium flag into preferences and acknowledges new purchases.
 * getBillingFlowParams builds what a caller needs to launch a purchase of the current sku.
 */
package com.galmera.stroll.android.market

import android.app.Application
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.querySkuDetails
import com.galmera.stroll.android.data.local.PreferenceStore
import com.galmera.stroll.android.util.helper.DebugLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PremiumChecker(context: Application, private val sharedPreferences: PreferenceStore) : PurchasesUpdatedListener {
    data class PremiumInfo(val isPremium: Boolean, val isFreeTrialOver: Boolean, val skuPrice: String)

    /**
     * A purchase whose first sku is in this list counts as premium, so subscriptions bought under
     * any of these skus keep their access.
     */
    private val premiumSkus: List<String> = listOf("stroll_premium", "stroll_premium_299", "stroll_premium_299_ft")

    /**
     * isFreeTrialOver is read from preferences once, at construction; isPremium starts false and
     * the price empty until billing answers.
     */
    private val mutableState = MutableStateFlow(PremiumInfo(false, sharedPreferences.getBoolean("is_free_trial_complete", false), ""))

    val state: StateFlow<PremiumInfo> get() = mutableState

    /**
     * The checker is its own purchase listener, so purchases finished in a billing flow also
     * arrive at onPurchasesUpdated.
     */
    val billingClient: BillingClient = BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener(this)
            .build()

    /**
     * Counts connection restarts after disconnects and is never reset, so it spans the whole life
     * of this instance.
     */
    private var retryCount = 0

    // Sku offered for new subscriptions; older skus still count as premium
    private val currentPremiumSku = "stroll_premium_299_ft"

    init {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        restorePurchases()
                        fetchSkuPrice()
                    }
                    // A disconnect reported during setup takes the same retry path as the
                    // disconnect callback.
                    BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                        onBillingServiceDisconnected()
                    }
                    else -> {
                        // Other codes are only logged: there is no retry, no restore and no price
                        // fetch, so the state keeps its initial values.
                        DebugLog.log("Billing library said ${billingResult.responseCode} : ${billingResult.debugMessage}")
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                // A restart happens while the count is 0 to 3, so up to four restarts occur;
                // passing this reuses the same listener, so the count keeps growing.
                if (retryCount > 3) {
                    DebugLog.log("Could not connect to billing service after 3 retries")
                } else {
                    retryCount++
                    billingClient.startConnection(this)
                }
            }
        })
    }

    fun restorePurchases() {
        // The stored flag is cleared first, so it is true again only if this query returns a
        // purchased premium sku (or the b2b flag is set for a premium purchase).
        sharedPreferences.putBoolean("is_premium", false)
        // Synchronous query of the subscriptions the store holds for the signed-in account.
        val result = billingClient.queryPurchases(BillingClient.SkuType.SUBS)
        onPurchasesUpdated(result.billingResult, result.purchasesList)
    }

    /**
     * Reads the purchases and the sku price again. Before the billing connection is ready this does
     * nothing; the connection callback runs the same two steps once it is set up.
     */
    fun refresh() {
        if (billingClient.isReady) {
            restorePurchases()
            fetchSkuPrice()
        }
    }

    fun fetchSkuPrice() {
        billingClient.querySkuDetailsAsync(
                SkuDetailsParams.newBuilder()
                        .setSkusList(listOf(currentPremiumSku))
                        .setType(BillingClient.SkuType.SUBS)
                        .build(),
                object : SkuDetailsResponseListener {
                    override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: MutableList<SkuDetails>?) {
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            // A null or empty list leaves the price unchanged; copy keeps the
                            // other fields as they are.
                            skuDetailsList?.firstOrNull()?.let {
                                mutableState.value = mutableState.value.copy(skuPrice = it.price)
                            }
                        } else {
                            DebugLog.log(billingResult.debugMessage)
                        }
                    }
                }
        )
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // A non-OK result, such as a cancelled purchase flow, or a null list changes nothing.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                if (purchase.sku in premiumSkus) {
                    // A pending purchase is not premium.
                    val isPurchased = purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                    if (isPurchased) {
                        // Nothing in this class sets isPremium back to false, so within one
                        // instance it stays true once set.
                        mutableState.value = mutableState.value.copy(isPremium = true)

                        if (!purchase.isAcknowledged) {
                            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.purchaseToken)
                            // The acknowledgement runs fire-and-forget on GlobalScope, with the
                            // call made on the IO dispatcher; a failure is only logged, and a
                            // later restore sees the purchase still unacknowledged and tries
                            // again.
                            GlobalScope.launch {
                                val acknowledgePurchaseResult = withContext(Dispatchers.IO) {
                                    billingClient.acknowledgePurchase(acknowledgePurchaseParams.build())
                                }
                                if (acknowledgePurchaseResult.responseCode != BillingClient.BillingResponseCode.OK) {
                                    DebugLog.log("Could not acknowledge purchase ${acknowledgePurchaseResult.debugMessage}")
                                }
                            }
                        }
                    }
                    // For example, a pending premium purchase stores true if is_b2b_user is set.
                    // With several premium purchases, the last one in the list decides the stored
                    // value.
                    sharedPreferences.putBoolean("is_premium", isPurchased || sharedPreferences.getBoolean("is_b2b_user", false))
                }
            }
        }
    }

    /**
     * Suspends until sku details return, and returns null when the query fails or the list is
     * empty.
     */
    suspend fun getBillingFlowParams(): BillingFlowParams? {
        val skuDetailsParams: SkuDetailsParams = SkuDetailsParams.newBuilder()
                .setSkusList(listOf(currentPremiumSku))
                .setType(BillingClient.SkuType.SUBS)
                .build()

        val skuDetailsResult = billingClient.querySkuDetails(skuDetailsParams)

        if (skuDetailsResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Process the result.
            val sku = skuDetailsResult.skuDetailsList?.firstOrNull()
            sku?.let {
                return BillingFlowParams.newBuilder()
                        .setSkuDetails(it)
                        .build()
            }
        }

        return null
    }
}

/**
 * The product id of a purchase. Billing 4 lists a purchase's ids in skus; a Stroll subscription
 * purchase holds one.
 */
private val Purchase.sku: String?
    get() = skus.firstOrNull()
