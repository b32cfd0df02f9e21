/*
 * Suspending, invokable contract taking an Eh and yielding this package's Result<Unit>.
 */
package se.cyvotro.guide.domain

import se.cyvotro.guide.ui.model.Eh

abstract class BookmarkEhUseCase {
    abstract suspend operator fun invoke(eh: Eh): Result<Unit>
}
