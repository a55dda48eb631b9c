// Stand-in for Fabric Loader's ClientModInitializer: Fabric cannot run here.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
