/*
 * Formats times and durations for display: a UTC timestamp string is shifted to device-local time,
 * and a seconds count becomes hours, minutes and seconds.
 */
package android.aldevio.com.gpswoxclientv3.utils.helpers

import android.annotation.SuppressLint
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

object DatesHelper {
    fun getCorrectDate(
        date: String
    ): String {
        var correctDate = date
        try {
            val zid: ZoneId = ZoneId.of("Z")
            val formatter: DateTimeFormatter =
                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(zid)
            val rules = ZoneId.systemDefault()
                .rules
            val time = ZonedDateTime.parse(date, formatter)
            // Adds the local offset at that instant, so 10:00:00 at +02:00 becomes 12:00:00; input
            // that fails to parse is returned unchanged.
            correctDate = time.plusSeconds(rules.getOffset(time.toInstant()).totalSeconds.toLong())
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return correctDate
    }


    /**
     * For example, 3725 gives "01 h 02 min 05 sec ", trailing space included.
     */
    @SuppressLint("DefaultLocale")
    fun secondsToTime(seconds: Int): String = String.format(
        "%02d h %02d min %02d sec ",
        seconds / 3600,
        seconds % 3600 / 60,
        seconds % 60
    )

}
