/*
 * Defines eleven fixed calendar sub-group filters, each with an id and icon id that are the same
 * numeric string from "101" to "111". It also provides a lookup from an id string back to its
 * shared instance. Because getFilter returns the companion's own objects, repeated lookups of one
 * id yield the same instance.
 */
package se.cyvotro.guide.domain.model

class CalendarSubGroupFilter(id: String, label: String, iconId: String, type: String) : Filter(id, label, iconId, type)
{
    companion object
    {
        val Id101 = CalendarSubGroupFilter("101", "Gudstjänst & Mässa", "101", "gudstjanstOchMassa")
        val Id102 = CalendarSubGroupFilter("102", "Mötas & umgås", "102", "motasOchUmgas")
        val Id103 = CalendarSubGroupFilter("103", "Kropp & Själ", "103", "kroppOchSjal")
        val Id104 = CalendarSubGroupFilter("104", "Barnverksamhet", "104", "barnverksamhet")
        val Id105 = CalendarSubGroupFilter("105", "Musik & Kör", "105", "musikOchKor")
        val Id106 = CalendarSubGroupFilter("106", "Stöd & Omsorg", "106", "stodOchOmsorg")
        val Id107 = CalendarSubGroupFilter("107", "Konst & Kultur", "107", "konstOchKultur")
        val Id108 = CalendarSubGroupFilter("108", "Studier & Samtal", "108", "studieOchSamtal")
        val Id109 = CalendarSubGroupFilter("109", "Skapande & Kreativitet", "109", "skapandeOchKreativitet")
        val Id110 = CalendarSubGroupFilter("110", "Ungdomsverksamhet", "110", "ungdomsverksamhet")
        val Id111 = CalendarSubGroupFilter("111", "Drop-in", "111", "dropIn")

        // Matches the id exactly as a string. "105" returns Id105, while "0105", " 105" or any id
        // outside 101–111 returns null.
        fun getFilter(id: String): CalendarSubGroupFilter?
        {
            return when (id)
            {
                "101" -> Id101
                "102" -> Id102
                "103" -> Id103
                "104" -> Id104
                "105" -> Id105
                "106" -> Id106
                "107" -> Id107
                "108" -> Id108
                "109" -> Id109
                "110" -> Id110
                "111" -> Id111
                else -> null
            }
        }
    }
}
