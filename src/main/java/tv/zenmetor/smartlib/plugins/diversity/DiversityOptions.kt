/*
 * Keeps diversity settings in three forms: plain Kotlin fields, a QuickJS object exchanged with
 * the script engine, and configuration classes reached only by reflection on their names.
 * MetricOptions holds the seven shared metric fields. ThroughputOptions adds two flags, and each
 * of its overrides calls super first. DiversityOptions holds one ThroughputOptions and two
 * MetricOptions and converts them together with its own three fields. Construction first tries to
 * seed every field from the configuration class's default factory, and later loads overwrite those
 * values.
 */
package tv.zenmetor.smartlib.plugins.diversity

import com.hippo.quickjs.android.JSBoolean
import com.hippo.quickjs.android.JSNumber
import com.hippo.quickjs.android.JSObject
import com.hippo.quickjs.android.JSValue

import tv.zenmetor.smartlib.engine.CoreEngine

class DiversityOptions {
    open class MetricOptions {
        var sampleCount: Int = 0
        var ewmaWeight: Double = 0.0
        var handicapMinThreshold: Double = 0.0
        var handicapMaxThreshold: Double = 0.0
        var handicapWeight: Int = 0
        var handicapResetTimeoutSecs: Int = 0
        var handicapMinBufferRatio: Int = 0

        /**
         * Every property must be present and hold a number, because each one is cast to JSNumber
         * before it is read.
         */
        open fun loadFromJs(jsOptions: JSObject) {
            sampleCount = jsOptions.getProperty("sampleCount").cast(JSNumber::class.java).int
            ewmaWeight = jsOptions.getProperty("ewmaWeight").cast(JSNumber::class.java).double
            handicapMinThreshold = jsOptions.getProperty("handicapMinThreshold").cast(JSNumber::class.java).double
            handicapMaxThreshold = jsOptions.getProperty("handicapMaxThreshold").cast(JSNumber::class.java).double
            handicapWeight = jsOptions.getProperty("handicapWeight").cast(JSNumber::class.java).int
            handicapResetTimeoutSecs = jsOptions.getProperty("handicapResetTimeoutSecs").cast(JSNumber::class.java).int
            handicapMinBufferRatio = jsOptions.getProperty("handicapMinBufferRatio").cast(JSNumber::class.java).int
        }

        /**
         * The MetricConfig class is looked up by name on every call. Its declared fields are read
         * with no setAccessible call, so they must be accessible from here. Each `as Int` or `as
         * Double` unboxes the field's value and throws ClassCastException if the type differs.
         */
        open fun loadFromConfiguration(instance: Any) {
            val configClass = Class.forName("tv.zenmetor.diversity.model.DiversityConfiguration\$MetricConfig")
            sampleCount = configClass.getDeclaredField("sampleCount").get(instance) as Int
            ewmaWeight = configClass.getDeclaredField("ewmaWeight").get(instance) as Double
            handicapMinThreshold = configClass.getDeclaredField("handicapMinThreshold").get(instance) as Double
            handicapMaxThreshold = configClass.getDeclaredField("handicapMaxThreshold").get(instance) as Double
            handicapWeight = configClass.getDeclaredField("handicapWeight").get(instance) as Int
            handicapResetTimeoutSecs = configClass.getDeclaredField("handicapResetTimeoutSecs").get(instance) as Int
            handicapMinBufferRatio = configClass.getDeclaredField("handicapMinBufferRatio").get(instance) as Int
        }

        /**
         * Builds a new JS object on every call, in the context owned by the CoreEngine singleton.
         * Int fields use the Int overload of createJSNumber and Double fields use the Double
         * overload.
         */
        open fun toJSValue(): JSValue {
            val jsContext = CoreEngine.getInstance().getJSContext()
            val jsOptions = jsContext.createJSObject()
            jsOptions.setProperty("sampleCount", jsContext.createJSNumber(sampleCount))
            jsOptions.setProperty("ewmaWeight", jsContext.createJSNumber(ewmaWeight))
            jsOptions.setProperty("handicapMinThreshold", jsContext.createJSNumber(handicapMinThreshold))
            jsOptions.setProperty("handicapMaxThreshold", jsContext.createJSNumber(handicapMaxThreshold))
            jsOptions.setProperty("handicapWeight", jsContext.createJSNumber(handicapWeight))
            jsOptions.setProperty("handicapResetTimeoutSecs", jsContext.createJSNumber(handicapResetTimeoutSecs))
            jsOptions.setProperty("handicapMinBufferRatio", jsContext.createJSNumber(handicapMinBufferRatio))
            return jsOptions
        }

        /**
         * Needs a no-argument constructor. writeToConfiguration is virtual, so a subclass that
         * overrides it gets its own fields written here as well.
         */
        open fun toConfiguration(): Any {
            val metricConfigClass = Class.forName("tv.zenmetor.diversity.model.DiversityConfiguration\$MetricConfig")
            val metricConfig = metricConfigClass.getDeclaredConstructor().newInstance()
            writeToConfiguration(metricConfig)
            return metricConfig
        }

        /**
         * Field.set unboxes each Kotlin value into the target field, so the field's primitive type
         * must match: for example, sampleCount must be an int field and ewmaWeight a double field.
         */
        open fun writeToConfiguration(instance: Any) {
            val configClass = Class.forName("tv.zenmetor.diversity.model.DiversityConfiguration\$MetricConfig")
            configClass.getDeclaredField("sampleCount").set(instance, sampleCount)
            configClass.getDeclaredField("ewmaWeight").set(instance, ewmaWeight)
            configClass.getDeclaredField("handicapMinThreshold").set(instance, handicapMinThreshold)
            configClass.getDeclaredField("handicapMaxThreshold").set(instance, handicapMaxThreshold)
            configClass.getDeclaredField("handicapWeight").set(instance, handicapWeight)
            configClass.getDeclaredField("handicapResetTimeoutSecs").set(instance, handicapResetTimeoutSecs)
            configClass.getDeclaredField("handicapMinBufferRatio").set(instance, handicapMinBufferRatio)
        }

        override fun toString(): String {
            return "MetricOptions{" +
                "sampleCount=" + sampleCount +
                ", ewmaWeight=" + ewmaWeight +
                ", handicapMinThreshold=" + handicapMinThreshold +
                ", handicapMaxThreshold=" + handicapMaxThreshold +
                ", handicapWeight=" + handicapWeight +
                ", handicapResetTimeoutSecs=" + handicapResetTimeoutSecs +
                ", handicapMinBufferRatio=" + handicapMinBufferRatio +
                '}'
        }

        companion object {
            /**
             * Starts from a fresh instance, so every field comes from the JS object and none keeps
             * an earlier value; the value itself must cast to JSObject.
             */
            fun fromJsValue(value: JSValue): MetricOptions {
                val options = MetricOptions()
                options.loadFromJs(value.cast(JSObject::class.java))
                return options
            }
        }
    }

    class ThroughputOptions : MetricOptions() {
        var useCmsdEtp: Boolean = false
        var useTtfb: Boolean = false

        /**
         * The base class reads the seven numeric properties first; the two flags must then be JS
         * booleans.
         */
        public override fun loadFromJs(jsOptions: JSObject) {
            super.loadFromJs(jsOptions)
            useCmsdEtp = jsOptions.getProperty("useCmsdEtp").cast(JSBoolean::class.java).boolean
            useTtfb = jsOptions.getProperty("useTtfb").cast(JSBoolean::class.java).boolean
        }

        /**
         * The instance must be a ThroughputConfig that is also a MetricConfig, because super reads
         * the MetricConfig fields from this same object before the two flags are read here.
         */
        public override fun loadFromConfiguration(instance: Any) {
            super.loadFromConfiguration(instance)
            val configClass = Class.forName("tv.zenmetor.diversity.model.DiversityConfiguration\$ThroughputConfig")
            useCmsdEtp = configClass.getDeclaredField("useCmsdEtp").get(instance) as Boolean
            useTtfb = configClass.getDeclaredField("useTtfb").get(instance) as Boolean
        }

        /**
         * The cast holds because the base method always returns an object from createJSObject;
         * both flags are added to that same object.
         */
        public override fun toJSValue(): JSValue {
            val jsContext = CoreEngine.getInstance().getJSContext()
            val jsOptions = super.toJSValue() as JSObject
            jsOptions.setProperty("useCmsdEtp", jsContext.createJSBoolean(useCmsdEtp))
            jsOptions.setProperty("useTtfb", jsContext.createJSBoolean(useTtfb))
            return jsOptions
        }

        /**
         * This override is needed because the base method would construct a MetricConfig, which
         * has no flag fields. Its call to writeToConfiguration dispatches to this class, so all
         * nine fields are written.
         */
        public override fun toConfiguration(): Any {
            val throughputConfigClass = Class.forName("tv.zenmetor.diversity.model.DiversityConfiguration\$ThroughputConfig")
            val throughputConfig = throughputConfigClass.getDeclaredConstructor().newInstance()
            writeToConfiguration(throughputConfig)
            return throughputConfig
        }

        public override fun writeToConfiguration(instance: Any) {
            super.writeToConfiguration(instance)
            val configClass = Class.forName("tv.zenmetor.diversity.model.DiversityConfiguration\$ThroughputConfig")
            configClass.getDeclaredField("useCmsdEtp").set(instance, useCmsdEtp)
            configClass.getDeclaredField("useTtfb").set(instance, useTtfb)
        }

        /**
         * Appends a second segment after the base text, for example "MetricOptions{...} -
         * ThroughputOptions{useCmsdEtp=false, useTtfb=false}".
         */
        override fun toString(): String {
            return super.toString() + " - ThroughputOptions{" +
                "useCmsdEtp=" + useCmsdEtp +
                ", useTtfb=" + useTtfb +
                '}'
        }

        companion object {
            /**
             * Returns ThroughputOptions rather than MetricOptions, so DiversityOptions.throughput
             * keeps the subclass and its flags.
             */
            fun fromJsValue(value: JSValue): ThroughputOptions {
                val options = ThroughputOptions()
                options.loadFromJs(value.cast(JSObject::class.java))
                return options
            }
        }
    }

    /**
     * These initial values stay only when init cannot load the default configuration. The property
     * initializers run before the init block below, so a successful load overwrites them.
     */
    var mode: Int = 0
    var useBusinessWeight: Boolean = true
    var scoreFactor: Double = 0.0
    var throughput: ThroughputOptions = ThroughputOptions()
    var ttfb: MetricOptions = MetricOptions()
    var error: MetricOptions = MetricOptions()

    /**
     * createDefaultConfiguration is invoked as a static method with a null receiver. Any exception
     * is swallowed. Fields are assigned one after another, so a failure partway through keeps the
     * fields loaded before it and leaves the rest at their defaults.
     */
    init {
        try {
            val configClass = Class.forName("tv.zenmetor.diversity.model.DiversityConfiguration")
            val configuration = configClass.getMethod("createDefaultConfiguration").invoke(null)
            if (configuration != null) {
                loadFromConfiguration(configuration)
            }
        } catch (e: Exception) {
            // Default configuration unavailable: keep the built-in defaults
        }
    }

    /**
     * The nested objects are loaded in place, not replaced. A null nested config fails its `as
     * Any` cast, and throughput's config must be a ThroughputConfig for its flags to be read.
     */
    fun loadFromConfiguration(instance: Any) {
        val configClass = Class.forName("tv.zenmetor.diversity.model.DiversityConfiguration")
        mode = configClass.getDeclaredField("mode").get(instance) as Int
        useBusinessWeight = configClass.getDeclaredField("useBusinessWeight").get(instance) as Boolean
        scoreFactor = configClass.getDeclaredField("scoreFactor").get(instance) as Double
        throughput.loadFromConfiguration(configClass.getDeclaredField("throughput").get(instance) as Any)
        ttfb.loadFromConfiguration(configClass.getDeclaredField("ttfb").get(instance) as Any)
        error.loadFromConfiguration(configClass.getDeclaredField("error").get(instance) as Any)
    }

    /**
     * The nested entries come from each option's own toJSValue, so only "throughput" carries the
     * two flags.
     */
    fun toJSValue(): JSValue {
        val jsContext = CoreEngine.getInstance().getJSContext()
        val jsOptions = jsContext.createJSObject()
        jsOptions.setProperty("mode", jsContext.createJSNumber(mode))
        jsOptions.setProperty("useBusinessWeight", jsContext.createJSBoolean(useBusinessWeight))
        jsOptions.setProperty("scoreFactor", jsContext.createJSNumber(scoreFactor))
        jsOptions.setProperty("throughput", throughput.toJSValue())
        jsOptions.setProperty("ttfb", ttfb.toJSValue())
        jsOptions.setProperty("error", error.toJSValue())
        return jsOptions
    }

    /**
     * Each nested config is built by that option's own toConfiguration, so the throughput field
     * receives a ThroughputConfig. Any reflection failure returns null instead of a partly filled
     * instance.
     */
    fun toConfiguration(): Any? {
        try {
            val configClass = Class.forName("tv.zenmetor.diversity.model.DiversityConfiguration")
            val configInstance = configClass.getDeclaredConstructor().newInstance()
            configClass.getDeclaredField("mode").set(configInstance, mode)
            configClass.getDeclaredField("useBusinessWeight").set(configInstance, useBusinessWeight)
            configClass.getDeclaredField("scoreFactor").set(configInstance, scoreFactor)
            configClass.getDeclaredField("throughput").set(configInstance, throughput.toConfiguration())
            configClass.getDeclaredField("ttfb").set(configInstance, ttfb.toConfiguration())
            configClass.getDeclaredField("error").set(configInstance, error.toConfiguration())
            return configInstance
        } catch (e: Exception) {
            return null
        }
    }

    override fun toString(): String {
        return "DiversityOptions{" +
            "mode=" + mode +
            ", useBusinessWeight=" + useBusinessWeight +
            ", scoreFactor=" + scoreFactor +
            ", throughput=" + throughput +
            ", ttfb=" + ttfb +
            ", error=" + error +
            '}'
    }

    companion object {
        /**
         * The constructor runs init, which loads the default configuration, and then every field
         * is overwritten from JS. Nested options are replaced with new instances. Errors from
         * missing or mistyped properties are not caught here.
         */
        fun fromJsValue(value: JSValue): DiversityOptions {
            val options = DiversityOptions()
            val jsOptions = value.cast(JSObject::class.java)
            options.mode = jsOptions.getProperty("mode").cast(JSNumber::class.java).int
            options.useBusinessWeight = jsOptions.getProperty("useBusinessWeight").cast(JSBoolean::class.java).boolean
            options.scoreFactor = jsOptions.getProperty("scoreFactor").cast(JSNumber::class.java).double
            options.throughput = ThroughputOptions.fromJsValue(jsOptions.getProperty("throughput"))
            options.ttfb = MetricOptions.fromJsValue(jsOptions.getProperty("ttfb"))
            options.error = MetricOptions.fromJsValue(jsOptions.getProperty("error"))
            return options
        }
    }
}
