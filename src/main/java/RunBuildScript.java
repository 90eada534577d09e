/*
 * Builds an in-process Gradle Project on a folder, runs BuildScript against it, and prints the
 * plugins, android settings and dependencies that the script left on the project. configure does
 * the setup and the script run in a fixed order and returns the configured project. main calls
 * configure on the folder named by its first argument and reads everything back through the
 * Project's public API, so the output shows only what the script itself declared. The test class
 * calls configure directly and asserts on the same state.
 */
import com.android.build.api.dsl.ApplicationBuildType;
import com.android.build.api.dsl.ApplicationDefaultConfig;
import com.android.build.api.dsl.ApplicationExtension;

import java.io.File;

import org.gradle.api.Project;
import org.gradle.api.artifacts.Configuration;
import org.gradle.api.artifacts.Dependency;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.testfixtures.ProjectBuilder;

// Does Gradle's part for BuildScript: makes the Project, runs the script on it and prints what it configured.
public final class RunBuildScript {
    private RunBuildScript() {}

    // Creates Gradle's in-process Project on the folder and runs BuildScript on it, as Gradle does.
    public static Project configure(File folder) {
        // ProjectBuilder returns a plain Project, so the cast to ProjectInternal is what exposes
        // getBuildScriptSource and getServices for the two calls below.
        ProjectInternal project = (ProjectInternal) ProjectBuilder.builder().withProjectDir(folder).build();
        BuildScript script = new BuildScript();
        // run executes the script body against whatever the source and init attached, so both must
        // come before it.
        script.setScriptSource(project.getBuildScriptSource());
        script.init(project, project.getServices());
        script.run();
        return project;
    }

    public static void main(String[] args) {
        // args[0] is required, and a missing argument throws ArrayIndexOutOfBoundsException; a
        // relative path is made absolute against the working directory.
        Project project = configure(new File(args[0]).getAbsoluteFile());

        System.out.println("plugins:");
        project.getPlugins().forEach(plugin -> System.out.println("  " + plugin.getClass().getName()));

        // getByName throws if the script registered no android extension, and the cast assumes the
        // application plugin rather than a library one.
        ApplicationExtension android = (ApplicationExtension) project.getExtensions().getByName("android");
        ApplicationDefaultConfig defaultConfig = android.getDefaultConfig();
        // Throws if no release build type exists.
        ApplicationBuildType release = android.getBuildTypes().getByName("release");
        System.out.println("android:");
        System.out.println("  compileSdk " + android.getCompileSdk());
        System.out.println("  defaultConfig.applicationId " + defaultConfig.getApplicationId());
        System.out.println("  defaultConfig.minSdk " + defaultConfig.getMinSdk());
        System.out.println("  defaultConfig.targetSdk " + defaultConfig.getTargetSdk());
        System.out.println("  defaultConfig.versionCode " + defaultConfig.getVersionCode());
        System.out.println("  defaultConfig.versionName " + defaultConfig.getVersionName());
        System.out.println("  defaultConfig.testInstrumentationRunner " + defaultConfig.getTestInstrumentationRunner());
        System.out.println("  release.minifyEnabled " + release.isMinifyEnabled());
        System.out.println("  release.proguardFiles " + release.getProguardFiles());
        System.out.println("  compileOptions.sourceCompatibility " + android.getCompileOptions().getSourceCompatibility());
        System.out.println("  compileOptions.targetCompatibility " + android.getCompileOptions().getTargetCompatibility());

        System.out.println("dependencies:");
        // Walks every configuration, including ones the plugins create, and a configuration with
        // no dependencies prints nothing.
        for (Configuration configuration : project.getConfigurations()) {
            for (Dependency dependency : configuration.getDependencies()) {
                // A dependency without a version, such as one managed by a BOM, is printed as
                // group:name only.
                System.out.println("  " + configuration.getName() + " " + dependency.getGroup() + ":" + dependency.getName()
                        + (dependency.getVersion() == null ? "" : ":" + dependency.getVersion()));
            }
        }
        // Gradle leaves a non-daemon thread running, so the JVM ends here, as Gradle's launchers end theirs.
        System.exit(0);
    }
}
