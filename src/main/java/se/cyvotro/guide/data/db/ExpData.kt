package se.cyvotro.guide.data.db

/**
 * Converter holder named by PlaceDatabase's @TypeConverters. No column of PlaceDatabase needs a
 * conversion, so it declares none and PlaceDao_Impl requires none.
 */
class ExpData
