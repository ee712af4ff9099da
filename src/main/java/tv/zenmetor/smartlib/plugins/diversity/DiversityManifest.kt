/*
 * Turns a JS manifest value holding a pathways array into Pathway objects, then rebuilds them by
 * reflection as tv.zenmetor.diversity.model.SteeringManifest and its nested Pathway. parse reads
 * id, baseUri, priority and businessWeight for each entry in array order. steeringManifest builds
 * a new object on every read from the current list. Reflection failures are printed and give null,
 * while failures inside parse propagate to the caller.
 */
package tv.zenmetor.smartlib.plugins.diversity

import com.hippo.quickjs.android.JSArray
import com.hippo.quickjs.android.JSNumber
import com.hippo.quickjs.android.JSObject
import com.hippo.quickjs.android.JSString
import com.hippo.quickjs.android.JSValue

class DiversityManifest {
    val pathways = ArrayList<Pathway>()

    val steeringManifest: Any?
        get() {
            try {
                val steeringPathways = ArrayList<Any>()
                for (i in 0 until pathways.size) {
                    // If any pathway converts to null, the !! throws and the catch makes the whole
                    // manifest null; order follows the pathways list.
                    steeringPathways.add(pathways[i].getSteeringPathway()!!)
                }
                // The target class needs a declared constructor taking exactly an ArrayList.
                return Class.forName("tv.zenmetor.diversity.model.SteeringManifest")
                    .getDeclaredConstructor(ArrayList::class.java)
                    .newInstance(steeringPathways)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

    override fun toString(): String {
        return "DiversityManifest[$pathways]"
    }

    companion object {
        fun parse(manifestObj: JSValue): DiversityManifest {
            val manifest = DiversityManifest()

            // parse has no catch, so any failure of these casts or property reads reaches the
            // caller.
            val manifestJSObj = manifestObj.cast(JSObject::class.java)
            val pathwaysArr = manifestJSObj.getProperty("pathways").cast(JSArray::class.java)
            // An empty array yields a manifest with no pathways, and steeringManifest then passes
            // an empty list.
            val pathwaysSize = pathwaysArr.length

            for (i in 0 until pathwaysSize) {
                val pathwayObj = pathwaysArr.getProperty(i).cast(JSObject::class.java)
                manifest.pathways.add(Pathway.parse(pathwayObj))
            }
            return manifest
        }
    }

    class Pathway {
        var id: String? = null
        var baseUri: String? = null
        var priority: Int = 0
        var businessWeight: Double = 0.0

        fun getSteeringPathway(): Any? { // SteeringManifest.Pathway
            try {
                // The escaped $ gives the binary name of the nested class.
                val steeringPathwayClass = Class.forName("tv.zenmetor.diversity.model.SteeringManifest\$Pathway")
                val steeringPathway = steeringPathwayClass.getDeclaredConstructor().newInstance()
                steeringPathwayClass.getDeclaredField("id").set(steeringPathway, id)
                steeringPathwayClass.getDeclaredField("baseUri").set(steeringPathway, baseUri)
                // setAccessible is never called, so each field must be accessible as declared;
                // otherwise the IllegalAccessException is caught and null is returned. The Int is
                // boxed and unboxed into the field.
                steeringPathwayClass.getDeclaredField("priority").set(steeringPathway, priority)
                steeringPathwayClass.getDeclaredField("businessWeight").set(steeringPathway, businessWeight)
                return steeringPathway
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        override fun toString(): String {
            return "Pathway{" + "id=" + id +
                ", baseUri=" + baseUri +
                ", priority=" + priority +
                ", businessWeight=" + businessWeight +
                '}'.toString()
        }

        companion object {
            fun parse(pathwayObj: JSValue): Pathway {
                val pathway = Pathway()
                val pathwayJSObj = pathwayObj.cast(JSObject::class.java)
                pathway.id = pathwayJSObj.getProperty("id").cast(JSString::class.java).string
                pathway.baseUri = pathwayJSObj.getProperty("baseUri").cast(JSString::class.java).string
                // All four properties are read without defaults, so each pathway entry must supply
                // every one.
                pathway.priority = pathwayJSObj.getProperty("priority").cast(JSNumber::class.java).int
                pathway.businessWeight = pathwayJSObj.getProperty("businessWeight").cast(JSNumber::class.java).double
                return pathway
            }
        }
    }
}
