/*
 * Runs a Gradle project script. It applies three plugins by id, then passes the android closure
 * and then the dependencies closure to the project. Each step is a dynamic Groovy call through a
 * call-site array, whose slots line up by index with the names in $createCallSiteArray_1. The
 * call-site cache and the class info are static, so all instances share them.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.internal.project.ProjectScript;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public class BuildScript extends ProjectScript implements ScriptOrigin {
    private static final String originalClassName = "_BuildScript_";
    private static final String contentHash = "d429e72abc2ce8b861e35c8d031a1c4b";
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    @Override public String getOriginalClassName() {return originalClassName;}
    @Override public String getContentHash() {return contentHash;}

    /**
     * Fills the call-site cache early, so run usually finds it ready.
     */
    public BuildScript() {
        $getCallSiteArray();
    }

    public Object run() {
        try {
            // Slots 0 to 4 run in the script's order, and run returns the value of the last one,
            // dependencies.
            CallSite[] sites = $getCallSiteArray();
            // createMap reads alternating keys and values, so this gives the single entry plugin
            // mapped to the id.
            sites[0].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[]{"plugin", "com.android.application"}));
            sites[1].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[]{"plugin", "com.google.gms.google-services"}));
            sites[2].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[]{"plugin", "realm-android"}));
            sites[3].callCurrent(this, new AndroidConfigClosure(this, this));
            return sites[4].callCurrent(this, new DependenciesClosure(this, this));
        } catch (Throwable failure) {
            // run declares no checked exceptions, so any Throwable from dynamic dispatch is
            // rethrown unchecked.
            throw UncheckedException.throwAsUncheckedException(failure);
        }
    }

    protected MetaClass $getStaticMetaClass() {
        // Only the exact class uses the cached ClassInfo; a subclass gets its metaclass through
        // initMetaClass.
        if (this.getClass() != BuildScript.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        } else {
            ClassInfo info = $staticClassInfo;
            if (info == null) {
                info = $staticClassInfo = ClassInfo.getClassInfo(this.getClass());
            }

            return info.getMetaClass();
        }
    }

    /**
     * Each index names the call made through that slot in run, and the array size of 5 must cover
     * index 4.
     */
    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "apply";
        names[1] = "apply";
        names[2] = "apply";
        names[3] = "android";
        names[4] = "dependencies";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[5];
        $createCallSiteArray_1(names);
        return new CallSiteArray(BuildScript.class, names);
    }

    // The call sites are held softly and rebuilt once collected.
    private static CallSite[] $getCallSiteArray() {
        CallSiteArray cached = $callSiteArray == null ? null : (CallSiteArray) $callSiteArray.get();
        if (cached == null) {
            // The new array goes through Instrumented.groovyCallSites before it is cached, so no
            // uninstrumented array is ever stored.
            cached = $instrumentedCallSiteArray();
            $callSiteArray = new SoftReference<>(cached);
        }
        return cached.array;
    }

    private static CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray created = $createCallSiteArray();
        Instrumented.groovyCallSites(created);
        return created;
    }
}
