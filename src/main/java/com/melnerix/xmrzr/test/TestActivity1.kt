/*
 * Declares an empty class with no members in the test package.
 */
package com.melnerix.xmrzr.test

class TestActivity1
