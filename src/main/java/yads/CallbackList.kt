/*
 * CallbackList is a final Kotlin class with no members or state.
 */
package yads

class CallbackList
