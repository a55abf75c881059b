/*
 * Checks a ProcessingBridge's private processor: it keeps the given owner, start makes it active
 * and ready, and after close(false) it is inactive and closed, the context stays, and start throws
 * ProcessingException without making it ready.
 */
package EvdeVo;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

class ProcessingBridgeTest {
	@Test
	void startMakesTheProcessorActiveAndReadyAndCloseReleasesItFirst() throws Exception {
		ProcessorOwner owner = new ProcessorOwner() {};
		ProcessingBridge bridge = new ProcessingBridge(owner, "context");
		// Both private fields are read by name, so renaming processor in ProcessingBridge or owner
		// in Processor makes getDeclaredField throw NoSuchFieldException.
		Field field = ProcessingBridge.class.getDeclaredField("processor");
		field.setAccessible(true);
		Processor processor = (Processor) field.get(bridge);
		Field ownerField = Processor.class.getDeclaredField("owner");
		ownerField.setAccessible(true);
		assertSame(owner, ownerField.get(processor));

		bridge.start();
		assertTrue(processor.isActive());
		assertTrue(processor.isReady());

		bridge.close(false);
		assertFalse(processor.isActive());
		assertTrue(processor.isClosed());
		assertTrue(bridge.isClosed());
		assertEquals("context", bridge.getContext());
		assertThrows(ProcessingException.class, bridge::start);
		assertFalse(processor.isReady());
	}
}
