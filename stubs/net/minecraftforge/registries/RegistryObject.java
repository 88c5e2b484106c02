// Stand-in for Forge's RegistryObject: the entry that a DeferredRegister made, once the registry has fired.
package net.minecraftforge.registries;

public class RegistryObject<T> {
    T value;

    public T get() {
        return value;
    }
}
