package se.cyvotro.guide.data.db.model

/**
 * Data class for holding various database configuration flags
 */
data class DatabaseConfig(val databaseName: String, val prepopulate: Boolean)
