/*
 * Declares an empty class with no fields, methods or constructor parameters.
 */
package com.brimevo.data.model

class WebViewConfig
