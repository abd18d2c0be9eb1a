/*
 * Does only part of Forge's loading: a single @Mod class, found in class folders on the classpath,
 * is loaded, while Forge accepts many mods and also reads them from jars; game time passes only
 * through tick calls.
 */
package example;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Plays Forge's part for the mod on the classpath, as single player does: finds its @Mod class,
 * registers its @Mod.EventBusSubscriber classes, sets its proxy and fires its lifecycle, starts a
 * world with one op player who logs in, and takes the lines that player types. A line starting
 * with / is a command, any other is chat; after the login and after each line the world runs for
 * one second.
 */
public class Example {
    private static final String MOD = "Lnet/minecraftforge/fml/common/Mod;";
    private static final String SUBSCRIBER = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";
    private static final Side SIDE = Side.CLIENT;
    private static Object mod;

    public final MinecraftServer server;
    public final World world;
    public final EntityPlayerMP player;

    private Example(String name) {
        server = new MinecraftServer();
        world = server.func_71218_a(0);
        fire(new FMLServerStartingEvent(server));
        player = new EntityPlayerMP(server, world, name);
        player.func_70107_b(0.5D, 64.0D, 0.5D);
        server.getPlayerList().func_152605_a(name);
        if (SIDE == Side.CLIENT) {
            Minecraft.start().field_71439_g = new EntityPlayerSP(new WorldClient(new WorldProvider()), name);
            Minecraft.func_71410_x().field_71439_g.func_70107_b(0.5D, 64.0D, 0.5D);
        }
        server.getPlayerList().func_72355_a(player);
        tick(20);
    }

    /** Loads the mod once, then starts a new world where the named player logs in. */
    public static synchronized Example start(String playerName) {
        if (mod == null) load();
        return new Example(playerName);
    }

    /** The player types a line; then the world runs for 20 ticks. */
    public void type(String line) {
        if (line.startsWith("/")) {
            server.func_71187_D().func_71556_a(player, line);
        } else if (!line.isEmpty()) {
            ITextComponent text = new TextComponentTranslation("chat.type.text", player.func_70005_c_(), line);
            ServerChatEvent event = new ServerChatEvent(player, line, text);
            if (!MinecraftForge.EVENT_BUS.post(event))
                for (EntityPlayerMP each : server.getPlayerList().func_181057_v()) each.func_145747_a(event.getComponent());
        }
        tick(20);
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) server.tick();
    }

    private static void load() {
        for (String modid : Arrays.asList("minecraft", "forge", "ebwizardry", "potioncore", "grimoireofgaia"))
            Loader.addMod(modid);
        try {
            List<Class<?>> mods = new ArrayList<>();
            List<Class<?>> subscribers = new ArrayList<>();
            scan(mods, subscribers);
            // Forge loads any number of mods, but here zero or several @Mod classes stop loading
            // with an error.
            if (mods.size() != 1) throw new IllegalStateException("Expected one @Mod class, found " + mods);
            Class<?> modClass = mods.get(0);
            String modid = modClass.getAnnotation(Mod.class).modid();
            Loader.addMod(modid);
            Loader.setActiveModId(modid);
            mod = modClass.getConstructor().newInstance();
            for (Field field : modClass.getDeclaredFields()) {
                if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, mod);
                SidedProxy proxy = field.getAnnotation(SidedProxy.class);
                if (proxy != null)
                    field.set(null, Class.forName(SIDE == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).getConstructor().newInstance());
            }
            for (Class<?> subscriber : subscribers)
                if (Arrays.asList(subscriber.getAnnotation(Mod.EventBusSubscriber.class).value()).contains(SIDE))
                    MinecraftForge.EVENT_BUS.register(subscriber);
            fire(new FMLPreInitializationEvent());
            fire(new FMLInitializationEvent());
        } catch (ReflectiveOperationException | IOException e) {
            throw new IllegalStateException("The mod failed to load", e);
        }
    }

    private static void fire(Object event) {
        for (Method method : mod.getClass().getMethods()) {
            if (!method.isAnnotationPresent(Mod.EventHandler.class) || method.getParameterTypes()[0] != event.getClass()) continue;
            try {
                method.invoke(mod, event);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("The mod failed on " + event.getClass().getSimpleName(), e);
            }
        }
    }

    /** Finds the classes marked @Mod and @Mod.EventBusSubscriber in the class folders on the classpath. */
    private static void scan(List<Class<?>> mods, List<Class<?>> subscribers) throws IOException, ClassNotFoundException {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        List<String> names = new ArrayList<>();
        for (Enumeration<URL> roots = loader.getResources(""); roots.hasMoreElements(); ) {
            URL root = roots.nextElement();
            // Jar URLs are skipped, so a mod packed in a jar is never found, unlike with Forge.
            if (!root.getProtocol().equals("file")) continue;
            Path dir = Paths.get(new File(root.getPath()).getPath());
            try (Stream<Path> files = Files.walk(dir)) {
                for (Path file : files.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList()))
                    if (marked(Files.readAllBytes(file))) names.add(dir.relativize(file).toString());
            }
        }
        for (String name : names) {
            Class<?> found = Class.forName(name.replace(File.separatorChar, '/').replace('/', '.').replaceAll("\\.class$", ""), false, loader);
            if (found.isAnnotationPresent(Mod.class)) mods.add(found);
            if (found.isAnnotationPresent(Mod.EventBusSubscriber.class)) subscribers.add(found);
        }
    }

    private static boolean marked(byte[] classFile) {
        // The class file is searched as raw text for the annotation descriptors instead of being
        // parsed as Forge's ASM-based discovery does; ISO-8859-1 maps each byte to one char, so
        // the match is byte for byte.
        String text = new String(classFile, StandardCharsets.ISO_8859_1);
        return text.contains(MOD) || text.contains(SUBSCRIBER);
    }

    public static void main(String[] args) throws IOException {
        Example game = start(args.length > 0 ? args[0] : "Player");
        int shown = print(game.player, 0);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            game.type(line.trim());
            shown = print(game.player, shown);
            // Unlike the game's respawn, which replaces the player with a new object at the spawn
            // point, the same player object is revived where it died.
            if (game.player.func_110143_aJ() <= 0.0F) {
                System.out.println("You died! You respawn.");
                game.player.field_70725_aQ = 0;
                game.player.field_70729_aU = false;
                game.player.func_70606_j(game.player.func_110138_aP());
            }
        }
    }

    private static int print(EntityPlayerMP player, int shown) {
        List<String> lines = player.receivedLines();
        for (String line : lines.subList(shown, lines.size())) System.out.println(line);
        return lines.size();
    }
}
