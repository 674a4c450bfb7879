/*
 * Groups the chosen regions, categories and filters as lists of strings.
 */
package com.calvedex.app.entities.common

data class FilterProperties(
    val regions: List<String>,
    val categories: List<String>,
    val filters: List<String>
)
