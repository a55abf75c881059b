package EvdeVo;

/**
 * A unit of processing with its state: initialized, then active and ready until it is released.
 * A released processor cannot be initialized again.
 */
public class Processor extends ProcessorBase {
	private Object owner;
	private boolean active = false;
	private boolean ready = false;
	private boolean released = false;

	public Processor(Object owner, Object context) {
		super(context);
		this.owner = owner;
	}

	public void initialize() throws ProcessingException {
		if (released)
			throw new ProcessingException("The processor has been released.");
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public void setReady(boolean ready) {
		this.ready = ready;
	}

	public boolean isActive() {
		return active;
	}

	public boolean isReady() {
		return ready;
	}

	/**
	 * Ends the processor: it is no longer active or ready, and closed with its context.
	 */
	public void release() {
		released = true;
		active = false;
		ready = false;
		close(true);
	}
}
