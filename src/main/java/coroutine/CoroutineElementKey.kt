/*
 * Marker interface with no members; implementers still supply CoroutineContext.Element's key.
 */
package coroutine

import kotlin.coroutines.CoroutineContext

interface CoroutineElementKey : CoroutineContext.Element
