package se.cyvotro.guide.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import java.time.LocalDate
import se.cyvotro.guide.R

class DateCellCompactView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    var backgroundView: View
    private lateinit var cellDate: LocalDate
    var dayOfMonthTextView: TextView
    var clickListener: ClickListener? = null
    private var cellSelected = false

    interface ClickListener {
        fun onDateCellCompactViewClicked(date: LocalDate)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.calendar_date_cell_compact, this, true)
        dayOfMonthTextView = findViewById(R.id.textView)
        backgroundView = findViewById(R.id.background)
        setOnClickListener {
            clickListener?.onDateCellCompactViewClicked(cellDate)
        }
    }

    // Actions

    fun setDate(date: LocalDate, selected: Boolean = false) {
        cellDate = date
        cellSelected = selected

        // Reduced opacity for dates before today
        val today = LocalDate.now()

        // Update
        backgroundView.visibility = if (cellSelected) View.VISIBLE else View.INVISIBLE
        dayOfMonthTextView.run {
            this.typeface = ResourcesCompat.getFont(
                context,
                if (cellSelected) R.font.dm_sans_bold else R.font.dm_sans_medium
            )
            setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    if (cellSelected) R.color.white else R.color.black,
                    null
                )
            )
            alpha = if (cellDate.isBefore(today)) 0.36f else if (cellSelected) 1f else 0.8f
            text = cellDate.dayOfMonth.toString()
        }
    }

    fun getDate() = cellDate

    fun select() {
        setDate(cellDate, true)
    }

    fun unselect() {
        setDate(cellDate, false)
    }
}
