/*
 * Subclasses the AndroidX FileProvider without adding or overriding any behavior.
 */
package com.taltalin.scores.utils.fileProvider

import androidx.core.content.FileProvider

class GenericFileProvider : FileProvider()
