import com.galdafen.atp.tool.PluginClass;

/**
 * A plugin that only tells its kind and version; its help is in ExamplePlugin.properties.
 */
public class ExamplePlugin extends PluginClass {

    public String getKind() {
        return "example plugin";
    }

    public String getVersion() {
        // getRevision gives the bare number from the keyword, here 1.5.
        return getRevision("$Revision: 1.5 $");
    }
}
