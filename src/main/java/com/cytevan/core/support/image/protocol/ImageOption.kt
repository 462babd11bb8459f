/*
 * Empty marker interface with no members.
 */
package com.cytevan.core.support.image.protocol

interface ImageOption{
}
