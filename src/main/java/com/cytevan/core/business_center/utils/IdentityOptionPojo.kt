/*
 * One parsed identity option. Every field is nullable, so readers supply their own defaults.
 */
package com.cytevan.core.business_center.utils

data class IdentityOptionPojo(val name: String?, val title: String?, val items: List<String>?)
