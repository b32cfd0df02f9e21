/*
 * Extension functions that turn a CalendarEvent's numeric sub-group codes into a large icon, a
 * small icon and a theme colour. The codes are the same 101–111 values that CalendarSubGroupFilter
 * uses as ids. Each function scans calendarSubGroups in list order and uses the first code it
 * recognises, so the list order decides how an event is shown. When no code matches, each function
 * returns a fixed fallback.
 */
package se.cyvotro.guide.domain.model

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import se.cyvotro.guide.R

@DrawableRes
fun CalendarEvent.getImageResource(): Int
{
    if (calendarSubGroups.isEmpty()) return R.drawable.ic_ovrigt
    // Unknown codes map to null and are skipped. For example, [999, 104] skips 999 and returns the
    // children's-activity icon for 104.
    for (code in this.calendarSubGroups)
    {
        val iconRes = when (code)
        {
            101 -> R.drawable.ic_gudtjanst_massa
            102 -> R.drawable.ic_motas_umgas
            103 -> R.drawable.ic_kropp_sjal
            104 -> R.drawable.ic_barnverksamhet
            105 -> R.drawable.ic_musik_kor
            106 -> R.drawable.ic_stod_omsorg
            107 -> R.drawable.ic_konst_kultur
            108 -> R.drawable.ic_studier_samtal
            109 -> R.drawable.ic_skapande_kreativitet
            110 -> R.drawable.ic_ungdomsverksamhet
            111 -> R.drawable.ic_drop_in
            else -> null
        }
        if (iconRes != null)
        {
            return iconRes
        }
    }
    return R.drawable.ic_ovrigt
}

@DrawableRes
fun CalendarEvent.getSmallImageResource(): Int
{
    if (calendarSubGroups.isEmpty()) return R.drawable.ic_ovrigt
    // Works the same way as getImageResource but chooses from the medium icon set keyed by the
    // same codes.
    for (code in this.calendarSubGroups)
    {
        val iconRes = when (code)
        {
            101 -> R.drawable.ic_event_medium_101
            102 -> R.drawable.ic_event_medium_102
            103 -> R.drawable.ic_event_medium_103
            104 -> R.drawable.ic_event_medium_104
            105 -> R.drawable.ic_event_medium_105
            106 -> R.drawable.ic_event_medium_106
            107 -> R.drawable.ic_event_medium_107
            108 -> R.drawable.ic_event_medium_108
            109 -> R.drawable.ic_event_medium_109
            110 -> R.drawable.ic_event_medium_110
            111 -> R.drawable.ic_event_medium_111
            else -> null
        }
        if (iconRes != null)
        {
            return iconRes
        }
    }
    // This fallback is reached only when the list has codes but none of them is in 101–111.
    return R.drawable.ic_event_medium_other
}

@ColorInt
fun CalendarEvent.getThemeColor(): Int
{
    // There is no empty-list check here, because an empty list skips the loop and reaches the same
    // default as unmatched codes.
    for (code in this.calendarSubGroups)
    {
        // Several codes share a colour, so 105, 108, 109 and 110 all give #d0bcdc.
        val color = when (code)
        {
            101 -> Color.parseColor("#ffe37e")
            102 -> Color.parseColor("#bfe2e9")
            103 -> Color.parseColor("#dddf4d")
            104 -> Color.parseColor("#ffe37e")
            105 -> Color.parseColor("#d0bcdc")
            106 -> Color.parseColor("#bfe2e9")
            107 -> Color.parseColor("#f6b4bd")
            108 -> Color.parseColor("#d0bcdc")
            109 -> Color.parseColor("#d0bcdc")
            110 -> Color.parseColor("#d0bcdc")
            111 -> Color.parseColor("#bfe2e9")
            else -> null
        }
        if (color != null)
        {
            return color
        }
    }
    // This default is the same value that codes 101 and 104 produce.
    return Color.parseColor("#ffe37e")
}
