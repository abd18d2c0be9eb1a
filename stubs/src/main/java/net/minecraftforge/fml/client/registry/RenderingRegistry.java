// Stand-in for Minecraft Forge 14.23 (1.12.2): only what arte_magicum and the other stand-ins call.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;

/** Keeps the render factories by entity class; the render manager's renderers are built from them. */
public class RenderingRegistry {
    private static final Map<Class<? extends Entity>, IRenderFactory<? extends Entity>> FACTORIES = new LinkedHashMap<>();

    public static <T extends Entity> void registerEntityRenderingHandler(Class<T> entityClass, IRenderFactory<? super T> renderFactory) {
        FACTORIES.put(entityClass, renderFactory);
    }

    /** Stand-in helper: builds a renderer from every registered factory into the manager. */
    public static void loadEntityRenderers(RenderManager manager) {
        for (Map.Entry<Class<? extends Entity>, IRenderFactory<? extends Entity>> entry : FACTORIES.entrySet())
            manager.field_78729_o.put(entry.getKey(), entry.getValue().createRenderFor(manager));
    }

    /** Stand-in helper: the entity classes that have a factory, in the order registered. */
    public static Set<Class<? extends Entity>> getRegisteredClasses() {
        return FACTORIES.keySet();
    }
}
