package se.cyvotro.guide.domain.model

/** Holds an invalid filter together with the reason it is invalid. */
class InvalidFilter(id: String, label: String, val reason: String) : Filter(id, label, "", "")
