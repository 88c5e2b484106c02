// Stand-in for Forge's RegistryObject: a DeferredRegister's entry, once made.
package net.minecraftforge.registries;

public class RegistryObject<T> {
    T value;

    public T get() {
        return value;
    }
}
