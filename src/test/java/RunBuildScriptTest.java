/*
 * Checks that running BuildScript through RunBuildScript.configure yields the expected plugins,
 * android settings and dependency declarations. A class rule supplies one temporary folder as the
 * project directory, and runScript configures a single shared Project once before any test runs.
 * Every test only reads that project, so the tests do not depend on their order. coordinates
 * flattens one configuration's declared dependencies into group:name:version strings so that whole
 * lists can be compared at once.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.build.api.dsl.ApplicationBuildType;
import com.android.build.api.dsl.ApplicationDefaultConfig;
import com.android.build.api.dsl.ApplicationExtension;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.gradle.api.JavaVersion;
import org.gradle.api.Project;
import org.gradle.api.artifacts.Dependency;
import org.gradle.api.artifacts.ModuleDependency;
import org.gradle.api.attributes.Category;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RunBuildScriptTest {
    /**
     * As a static ClassRule, the folder exists before the BeforeClass method runs and is removed
     * after all tests finish.
     */
    @ClassRule public static final TemporaryFolder folder = new TemporaryFolder();
    /**
     * Set once in runScript and shared by all tests, so no test may change it.
     */
    private static Project project;

    @BeforeClass
    public static void runScript() {
        project = RunBuildScript.configure(folder.getRoot());
    }

    @Test
    public void appliesThePlugins() {
        for (String id : Arrays.asList("com.android.application", "com.google.gms.google-services", "realm-android")) {
            // The id is passed as the message, so a failure names the missing plugin.
            assertTrue(id, project.getPluginManager().hasPlugin(id));
        }
    }

    @Test
    public void configuresTheAndroidBlock() {
        ApplicationExtension android = (ApplicationExtension) project.getExtensions().getByName("android");
        // The getters return Integer, so the expected values are boxed to compare as objects.
        assertEquals(Integer.valueOf(31), android.getCompileSdk());

        ApplicationDefaultConfig defaultConfig = android.getDefaultConfig();
        assertEquals("com.example.coeapp", defaultConfig.getApplicationId());
        assertEquals(Integer.valueOf(24), defaultConfig.getMinSdk());
        assertEquals(Integer.valueOf(31), defaultConfig.getTargetSdk());
        assertEquals(Integer.valueOf(1), defaultConfig.getVersionCode());
        assertEquals("1.0", defaultConfig.getVersionName());
        assertEquals("androidx.test.runner.AndroidJUnitRunner", defaultConfig.getTestInstrumentationRunner());

        ApplicationBuildType release = android.getBuildTypes().getByName("release");
        assertFalse(release.isMinifyEnabled());
        List<File> proguardFiles = release.getProguardFiles();
        assertEquals(2, proguardFiles.size());
        // The default optimize file's name may carry a suffix after the base name, so only its
        // start is checked.
        assertTrue(proguardFiles.get(0).getName(), proguardFiles.get(0).getName().startsWith("proguard-android-optimize.txt"));
        // The script's relative proguard-rules.pro path resolves against the project directory,
        // which here is the temporary folder root.
        assertEquals(new File(folder.getRoot(), "proguard-rules.pro"), proguardFiles.get(1));

        assertEquals(JavaVersion.VERSION_1_8, android.getCompileOptions().getSourceCompatibility());
        assertEquals(JavaVersion.VERSION_1_8, android.getCompileOptions().getTargetCompatibility());
    }

    @Test
    public void declaresTheDependencies() {
        // List equality also checks order. firebase-analytics shows null because the script gives
        // it no version of its own, leaving that to the BOM.
        assertEquals(Arrays.asList(
                "androidx.appcompat:appcompat:1.4.1",
                "com.google.android.material:material:1.5.0",
                "androidx.constraintlayout:constraintlayout:2.1.3",
                "androidx.legacy:legacy-support-v4:1.0.0",
                "com.google.firebase:firebase-messaging:23.0.0",
                "androidx.work:work-runtime:2.7.1",
                "com.google.firebase:firebase-bom:29.0.4",
                "com.google.firebase:firebase-analytics:null",
                "com.google.firebase:firebase-messaging-directboot:23.0.0"), coordinates("implementation"));
        assertEquals(Arrays.asList("junit:junit:4.13.2"), coordinates("testImplementation"));
        assertEquals(Arrays.asList("androidx.test.ext:junit:1.1.3", "androidx.test.espresso:espresso-core:3.4.0"),
                coordinates("androidTestImplementation"));

        // get() throws NoSuchElementException if no firebase-bom dependency was declared, and the
        // cast exposes getAttributes.
        ModuleDependency bom = (ModuleDependency) project.getConfigurations().getByName("implementation").getDependencies().stream()
                .filter(dependency -> dependency.getName().equals("firebase-bom")).findFirst().get();
        // A dependency declared through platform() carries the regular-platform category, so this
        // checks that the BOM was not added as a plain library.
        assertEquals(Category.REGULAR_PLATFORM, bom.getAttributes().getAttribute(Category.CATEGORY_ATTRIBUTE).getName());
    }

    private static List<String> coordinates(String configuration) {
        List<String> coordinates = new ArrayList<>();
        // getByName throws for an unknown configuration name. The expected lists assume this set
        // iterates in declaration order.
        for (Dependency dependency : project.getConfigurations().getByName(configuration).getDependencies()) {
            // String concatenation turns a null version into the text "null", whereas main drops
            // the version part instead.
            coordinates.add(dependency.getGroup() + ":" + dependency.getName() + ":" + dependency.getVersion());
        }
        return coordinates;
    }
}
