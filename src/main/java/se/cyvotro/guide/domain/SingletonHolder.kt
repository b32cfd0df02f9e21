/*
 * Lazily builds one T from the argument of the first getInstance call and returns that same object
 * on every later call, whatever argument is passed.
 */
package se.cyvotro.guide.domain

open class SingletonHolder<out T : Any, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        val i = instance
        if (i != null) {
            return i
        }
        // Checking instance again under the lock means two threads that both saw null still run
        // creator only once.
        return synchronized(this) {
            val i2 = instance
            if (i2 != null) {
                i2
            } else {
                val created = creator!!(arg)
                instance = created
                // Once instance is set, creator is no longer needed, so clearing it lets the
                // lambda and anything it captures be collected.
                creator = null
                created
            }
        }
    }
}
