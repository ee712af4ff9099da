/*
 * Room access to per-user purchases through RxJava types whose work runs on subscription. It adds
 * a row (replacing one with the same key), lists a user's purchases, checks premium status, and
 * clears a user's rows.
 */
package com.velrilix.atresplayercore.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface PurchasesPackageDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addPurchasePackage(purchase: PurchasesPackageDBEntity): Completable

    @Query("SELECT * FROM purchases WHERE user = (:user)")
    fun getPurchases(user: String): Maybe<List<PurchasesPackageDBEntity>>

    /**
     * EXISTS yields 1 when at least one of the user's rows has isPremium set, and 0 otherwise.
     */
    @Query("SELECT EXISTS (SELECT * FROM purchases WHERE user = (:user) AND isPremium = 1)")
    fun isPremium(user: String): Single<Int>

    @Query("DELETE FROM purchases WHERE user = (:user)")
    fun clearUser(user: String): Completable
}
