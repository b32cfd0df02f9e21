/*
 * Declares a suspending sign-out with no input that reports its outcome through Result.
 */
package se.cyvotro.guide.domain

abstract class SignOutUseCase {
    abstract suspend operator fun invoke(): Result<Unit>
}
