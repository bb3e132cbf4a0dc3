// Stand-in for the plug-in container (Pandora) that hosts the plug-in: it reads the plug-in's class
// names from a settings file on the class path (name, initializer, services, commands), asks the
// initializer to permit start-up, inits and starts the services, then offers the command providers'
// commands on a console and reports health from the registered indicators.
// A command is a provider method's @CommandAlias value, or its name without the leading "_";
// its String arguments are given by position. The container's own commands: help, health, quit.
package stubs.container;

import com.alibaba.middleware.health.AbstractHealthIndicator;
import com.alibaba.middleware.health.HealthIndicatorRegistry;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.taobao.pandora.api.CommandProvider;
import com.taobao.pandora.api.service.Context;
import com.taobao.pandora.api.service.Initializer;
import com.taobao.pandora.api.service.PandoraService;
import com.taobao.pandora.qos.annotation.CommandAlias;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class PandoraContainer {

    /** The settings file of the plug-in, looked up on the class path. */
    public static final String DEFAULT_SETTINGS = "mtop-pandora-plugin.properties";

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final Properties settings = new Properties();

    private final Context context = new Context() {
    };

    private final List<PandoraService> services = new ArrayList<PandoraService>();

    private final List<Object> commandProviders = new ArrayList<Object>();

    public PandoraContainer(String settingsResource) throws IOException {
        InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(settingsResource);
        if (in == null) {
            throw new IOException("plug-in settings not found on the class path: " + settingsResource);
        }
        try {
            settings.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } finally {
            in.close();
        }
    }

    public String getPluginName() {
        return settings.getProperty("name", "plugin");
    }

    /**
     * Asks the initializer to permit start-up, then inits and starts each service and loads the
     * command providers. Returns false, starting nothing, when the initializer refuses.
     */
    public boolean start() throws Exception {
        String initializerName = settings.getProperty("initializer");
        if (initializerName != null && !((Initializer) newInstance(initializerName)).permitStartup(context)) {
            return false;
        }
        for (String serviceName : names("services")) {
            PandoraService service = (PandoraService) newInstance(serviceName);
            service.init(context);
            services.add(service);
        }
        for (PandoraService service : services) {
            service.start(context);
        }
        for (String commandName : names("commands")) {
            commandProviders.add(newInstance(commandName));
        }
        return true;
    }

    public void stop() throws Exception {
        for (PandoraService service : services) {
            service.stop(context);
        }
    }

    /**
     * Health of every registered indicator, by name: true for up.
     */
    public Map<String, Boolean> health() {
        Map<String, Boolean> health = new LinkedHashMap<String, Boolean>();
        for (Map.Entry<String, AbstractHealthIndicator> e : HealthIndicatorRegistry.getDefault().getIndicators().entrySet()) {
            health.put(e.getKey(), e.getValue().health().isUp());
        }
        return health;
    }

    /**
     * Runs one console line and gives the answer text.
     */
    public String execute(String line) {
        String[] words = line.trim().split("\\s+");
        String command = words[0];
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        if (command.isEmpty()) {
            return "";
        }
        if ("help".equals(command)) {
            return help();
        }
        if ("health".equals(command)) {
            StringBuilder text = new StringBuilder();
            for (Map.Entry<String, Boolean> e : health().entrySet()) {
                text.append(e.getKey()).append(": ").append(e.getValue() ? "UP" : "DOWN").append("\r\n");
            }
            return text.toString();
        }
        for (Object provider : commandProviders) {
            for (Method method : provider.getClass().getMethods()) {
                if (!command.equals(commandName(method))) {
                    continue;
                }
                if (method.getParameterTypes().length != args.length) {
                    return String.format("command[%s] takes %d argument(s), got %d", command,
                            method.getParameterTypes().length, args.length);
                }
                try {
                    return render(method.invoke(provider, (Object[]) args));
                } catch (InvocationTargetException e) {
                    return "error: " + e.getCause();
                } catch (Exception e) {
                    return "error: " + e;
                }
            }
        }
        return String.format("unknown command[%s], try help", command);
    }

    /**
     * Reads commands from in until it ends or says quit, writing each answer to out.
     */
    public void console(InputStream in, PrintStream out) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        out.print(getPluginName() + "> ");
        out.flush();
        String line;
        while ((line = reader.readLine()) != null && !"quit".equals(line.trim())) {
            out.println(execute(line));
            out.print(getPluginName() + "> ");
            out.flush();
        }
    }

    private String help() {
        StringBuilder text = new StringBuilder();
        for (Object provider : commandProviders) {
            if (provider instanceof CommandProvider) {
                text.append(((CommandProvider) provider).getHelp(getPluginName()));
            }
            text.append("commands:");
            for (Method method : provider.getClass().getMethods()) {
                String name = commandName(method);
                if (name != null) {
                    text.append(' ').append(name);
                }
            }
            text.append("\r\n");
        }
        return text.append("container: help health quit\r\n").toString();
    }

    static String commandName(Method method) {
        CommandAlias alias = method.getAnnotation(CommandAlias.class);
        if (alias != null) {
            return alias.value();
        }
        return method.getName().startsWith("_") ? method.getName().substring(1) : null;
    }

    private static String render(Object result) throws IOException {
        if (result == null || result instanceof String) {
            return String.valueOf(result);
        }
        return MAPPER.writeValueAsString(result);
    }

    private List<String> names(String key) {
        List<String> names = new ArrayList<String>();
        for (String name : settings.getProperty(key, "").split(",")) {
            if (!name.trim().isEmpty()) {
                names.add(name.trim());
            }
        }
        return names;
    }

    private static Object newInstance(String className) throws Exception {
        return Class.forName(className, true, Thread.currentThread().getContextClassLoader()).newInstance();
    }

    /**
     * Starts the plug-in of the settings file (-Dpandora.plugin, default mtop-pandora-plugin.properties),
     * then the app whose main class is the first argument (the rest are its arguments), then the
     * console on stdin.
     */
    public static void main(String[] args) throws Exception {
        PandoraContainer container = new PandoraContainer(System.getProperty("pandora.plugin", DEFAULT_SETTINGS));
        if (!container.start()) {
            System.out.println("plug-in " + container.getPluginName() + " refused to start");
            return;
        }
        if (args.length > 0) {
            Method appMain = Class.forName(args[0]).getMethod("main", String[].class);
            appMain.invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length));
        }
        container.console(System.in, System.out);
        container.stop();
        System.exit(0);
    }
}
