/*
 * Holds an eligibility flag together with an integer progress value.
 */
package se.cyvotro.guide.ui.model

data class PredicateResult (val eligible:Boolean, val progress:Int)
