/*
 * Returns its receiver unchanged; appending it to a when makes that when an expression, so the
 * compiler requires every branch.
 */
@file:JvmName("ResultKt")

package se.cyvotro.guide.domain

val <T> T.exhaustive: T
    get() = this
