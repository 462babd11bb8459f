/*
 * Holds one shared preset option per class simple name, created lazily on first lookup and reused
 * afterwards by the presets' get() methods and getOption.
 */
package com.cytevan.core.support.image

object MJBImageOptionCache{

    private inline fun <reified T  : MJBImageOption> getBaseOption() : MJBImageOption?{
        val clzName = MJBImageOption::class.java.simpleName
        return getOptionInternal(clzName)
    }

    fun <T: MJBImageOption>getOption(clz: Class<T>) : MJBImageOption? {
        val clzName = clz.simpleName
        return getOptionInternal(clzName)
    }

    private val optionsByName : MutableMap<String, MJBImageOption> = mutableMapOf()

    val cache get() = optionsByName

    /**
     * On a miss, builds only the four presets matched below and stores them, while any other name
     * returns null and nothing is stored. Example: the first lookup of "CircleOption" creates and
     * caches one, and later lookups return that same object.
     */
    fun getOptionInternal(name : String) : MJBImageOption? {
        var result = optionsByName[name]
        if (result == null){

            when(name){
                DefaultOption::class.java.simpleName ->{
                    result = DefaultOption()
                }

                GrayPlaceHolderOption::class.java.simpleName ->{
                    result = GrayPlaceHolderOption()
                }

                RedPlaceHolderOption::class.java.simpleName ->{
                    result = RedPlaceHolderOption()
                }

                CircleOption::class.java.simpleName ->{
                    result = CircleOption()
                }
            }

            if (result != null){
                optionsByName[name] = result
            }
        }

        return result
    }
}
