/*
 * Builds one shared Room database for the process and hands out its DAOs. The getter creates it on
 * first use, and on a schema change it drops and recreates tables instead of migrating. When the
 * file is first created, a callback inserts the app ratings row with id 1.
 */
package com.ralnovel.efsmobileapp.data

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.ralnovel.efsmobileapp.CardControlApplication
import com.ralnovel.efsmobileapp.data.dao.AddressesDAO
import com.ralnovel.efsmobileapp.data.dao.CardsDAO
import com.ralnovel.efsmobileapp.data.dao.FuelStationsDAO
import com.ralnovel.efsmobileapp.data.dao.RatingsDAO
import com.ralnovel.efsmobileapp.data.dao.SavedRoutesDAO
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

abstract class AppDatabase : RoomDatabase() {
    abstract fun cardsDao(): CardsDAO
    abstract fun savedRoutesDao(): SavedRoutesDAO
    abstract fun fuelSitesDao(): FuelStationsDAO
    abstract fun addressesDao(): AddressesDAO
    abstract fun appRatingsDao(): RatingsDAO
    companion object {
        val dbName = "cardcontrol.db"

        @Volatile
        private var m_instance : AppDatabase? = null
        val instance: AppDatabase get() {
            // Checked twice, outside and inside the lock, so threads racing on first use cannot
            // both build a database; @Volatile makes the assigned instance visible to other
            // threads.
            if (m_instance == null) synchronized(this) {
                if (m_instance == null) m_instance = Room.databaseBuilder(
                    CardControlApplication.instance,
                    AppDatabase::class.java,
                    dbName)
                    .fallbackToDestructiveMigration()
                    .addCallback(seedRatingCallback)
                    .build()
            }
            return m_instance!!
        }

        // Seeds the single app rating row when the database is first created
        private val seedRatingCallback = object : RoomDatabase.Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)

                val df = SimpleDateFormat("dd/MM/yyyy")
                val date = Date()
                val nextCheck = Calendar.getInstance()
                // The next check falls four months ahead; Calendar clamps the day, so 31/10
                // becomes the last day of February.
                nextCheck.add(Calendar.MONTH, 4)
                db.execSQL(
                    "INSERT INTO app_ratings (id,timesChecked,dateChecked,remindLater,nextCheck) "+
                            "VALUES(1,0,'${df.format(date)}',1,'${df.format(nextCheck.time)}')")
            }
        }
    }
}
