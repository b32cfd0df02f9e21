/*
 * A singleton UserLocation built from two fixed coordinates.
 */
package se.cyvotro.guide.domain.model

object DefaultUserLocation : UserLocation(62.38671, 16.32122)
