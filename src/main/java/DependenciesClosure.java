import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public final class DependenciesClosure extends Closure implements GeneratedClosure, ScriptOrigin {
    private static final String originalClassName = "_BuildScript_$_run_closure2";
    private static final String contentHash = "56e31ac90ee6bff29a8c2366bc0dca54";
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    @Override public String getOriginalClassName() {return originalClassName;}
    @Override public String getContentHash() {return contentHash;}

    public DependenciesClosure(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
    }

    public Object doCall(Object it) throws Throwable {
        CallSite[] sites = $getCallSiteArray();
        sites[0].callCurrent(this, "androidx.appcompat:appcompat:1.4.1");
        sites[1].callCurrent(this, "com.google.android.material:material:1.5.0");
        sites[2].callCurrent(this, "androidx.constraintlayout:constraintlayout:2.1.3");
        sites[3].callCurrent(this, "androidx.legacy:legacy-support-v4:1.0.0");
        sites[4].callCurrent(this, "com.google.firebase:firebase-messaging:23.0.0");
        sites[5].callCurrent(this, "androidx.work:work-runtime:2.7.1");
        sites[6].callCurrent(this, "junit:junit:4.13.2");
        sites[7].callCurrent(this, "androidx.test.ext:junit:1.1.3");
        sites[8].callCurrent(this, "androidx.test.espresso:espresso-core:3.4.0");
        sites[9].callCurrent(this, sites[10].callCurrent(this, "com.google.firebase:firebase-bom:29.0.4"));
        sites[11].callCurrent(this, "com.google.firebase:firebase-analytics");
        return sites[12].callCurrent(this, "com.google.firebase:firebase-messaging-directboot:23.0.0");
    }

    @Generated
    public Object doCall() throws Throwable {
        $getCallSiteArray();
        return this.doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != DependenciesClosure.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        } else {
            ClassInfo info = $staticClassInfo;
            if (info == null) {
                info = $staticClassInfo = ClassInfo.getClassInfo(this.getClass());
            }

            return info.getMetaClass();
        }
    }

    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "implementation";
        names[1] = "implementation";
        names[2] = "implementation";
        names[3] = "implementation";
        names[4] = "implementation";
        names[5] = "implementation";
        names[6] = "testImplementation";
        names[7] = "androidTestImplementation";
        names[8] = "androidTestImplementation";
        names[9] = "implementation";
        names[10] = "platform";
        names[11] = "implementation";
        names[12] = "implementation";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[13];
        $createCallSiteArray_1(names);
        return new CallSiteArray(DependenciesClosure.class, names);
    }

    // The call sites are held softly and rebuilt once collected.
    private static CallSite[] $getCallSiteArray() {
        CallSiteArray cached = $callSiteArray == null ? null : (CallSiteArray) $callSiteArray.get();
        if (cached == null) {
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
