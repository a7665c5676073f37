import com.galvenix.Platform;

/**
 * Prints the running platform with its OS and architecture, then for each name given the platform
 * it names, that platform's OS separators and whether it is the running one.
 */
public class Example {
    public static void main(final String[] args_) {
        final Platform current = Platform.getCurrent();
        System.out.println("running: " + current + " (os " + current.os + ", architecture " + current.architecture.name + ")");

        for(String name : args_) {
            final Platform platform = Platform.getByName(name);
            System.out.println(name + ": " + platform + ", separator '" + platform.os.separator
                    + "', path separator '" + platform.os.pathSeparator + "', running " + Platform.isCurrent(platform));
        }
    }
}
