// Stand-in for NeoForge's loader.
package host;

import java.io.*;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.util.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public final class StandInHost extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
	private static final List<String> PARENT_FIRST = List.of("java.", "jdk.", "org.spongepowered.", "org.objectweb.", "com.google.",
			"org.junit.", "org.opentest4j.", "org.apache.", "net.neoforged.", "host.");
	private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
	private static IMixinTransformer transformer;
	private static IConsumer<Phase> phases;
	private static final ClassLoader GAME = new ClassLoader(StandInHost.class.getClassLoader()) {
		protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			if (PARENT_FIRST.stream().anyMatch(name::startsWith)) return super.loadClass(name, resolve);
			synchronized (getClassLoadingLock(name)) {
				Class<?> loaded = findLoadedClass(name);
				if (loaded != null) return loaded;
				byte[] bytes = classBytes(name);
				// Mixin copies a mixin's nested classes under new names, with no file of their own.
				bytes = bytes == null ? transformer.generateClass(MixinEnvironment.getCurrentEnvironment(), name)
						: transformer.transformClassBytes(name, name, bytes);
				if (bytes == null) throw new ClassNotFoundException(name);
				return defineClass(name, bytes, 0, bytes.length);
			}
		}
	};

	public static synchronized ClassLoader boot(Dist side) throws ReflectiveOperationException {
		if (phases != null) return GAME;
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		MixinBootstrap.init();
		// NeoForge finds the mixin configs and the mod class from the mod's own files; here both
		// names are fixed.
		Mixins.addConfiguration("improved_damage.mixins.json");
		phases.accept(Phase.INIT);
		phases.accept(Phase.DEFAULT);
		Class<?> mod = Class.forName("net.dorravio.improved_damage.neoforge.ImprovedDamageNeoForge", true, GAME);
		// NeoForge hands the constructor what it asks for: the mod bus, the side.
		Constructor<?> constructor = mod.getConstructors()[0];
		// Unlike NeoForge, which also supplies the mod container, every parameter other than Dist
		// gets its own newly built event bus.
		constructor.newInstance(Arrays.stream(constructor.getParameterTypes()).map(type -> type == Dist.class ? side : BusBuilder.builder().build()).toArray());
		return GAME;
	}

	public static void main(String[] args) throws Exception {
		Dist side = args.length > 0 && args[0].equals("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT;
		boot(side);
		System.out.println("improved_damage constructed on " + side);
	}

	private static byte[] classBytes(String name) {
		try (InputStream in = StandInHost.class.getClassLoader().getResourceAsStream(name.replace('.', '/') + ".class")) {
			return in == null ? null : in.readAllBytes();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void offer(IMixinInternal internal) {
		if (internal instanceof IMixinTransformerFactory factory) transformer = factory.createTransformer();
		super.offer(internal);
	}

	public void wire(Phase phase, IConsumer<Phase> phaseConsumer) {
		super.wire(phase, phaseConsumer);
		phases = phaseConsumer;
	}

	public String getName() { return "StandInHost"; }
	public boolean isValid() { return true; }
	public IClassProvider getClassProvider() { return this; }
	public IClassBytecodeProvider getBytecodeProvider() { return this; }
	public ITransformerProvider getTransformerProvider() { return null; }
	public IClassTracker getClassTracker() { return null; }
	public IMixinAuditTrail getAuditTrail() { return null; }
	public Collection<String> getPlatformAgents() { return List.of(); }
	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	public InputStream getResourceAsStream(String name) { return StandInHost.class.getClassLoader().getResourceAsStream(name); }
	public URL[] getClassPath() { return new URL[0]; }
	public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, false); }
	public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, GAME); }
	public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException { return findClass(name, initialize); }
	public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
	public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException { return getClassNode(name, runTransformers, 0); }
	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException {
		byte[] bytes = classBytes(name);
		if (bytes == null) throw new ClassNotFoundException(name);
		ClassNode node = new ClassNode();
		new ClassReader(bytes).accept(node, readerFlags);
		return node;
	}

	private record Key(String name) implements IPropertyKey {}
	public IPropertyKey resolveKey(String name) { return new Key(name); }
	public <T> T getProperty(IPropertyKey key) { return (T) PROPERTIES.get(key); }
	public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
	public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) PROPERTIES.getOrDefault(key, defaultValue); }
	public String getPropertyString(IPropertyKey key, String defaultValue) { return String.valueOf(getProperty(key, defaultValue)); }
}
