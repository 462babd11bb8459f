/*
 * Selects which of a model's field lists fieldToString asks for.
 */
package com.cytevan.core.business_center.models

enum class ApiField {
    normal, special, smallSpecial
}
