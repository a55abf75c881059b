/*
 * Wraps a Processor built from the context and the given owner; the owner stays null unless the
 * object is a ProcessorOwner. start initializes the processor and marks it active and ready, and
 * close releases it before closing the base.
 */
package EvdeVo;

public class ProcessingBridge extends ProcessorBase {
	private Processor processor = null;
	private ProcessorOwner owner = null;

	public ProcessingBridge(Object ownerCandidate, Object context) {
		super(context);

		if (ownerCandidate instanceof ProcessorOwner)
			owner = (ProcessorOwner)ownerCandidate;
		this.processor = new Processor(owner, context);
	}

	@Override
	public void close(boolean dropContext) {
		if (this.processor != null)
			this.processor.release();
		super.close(dropContext);
	}

	public void start() throws ProcessingException {
		configure();
	}

	private void configure() throws ProcessingException {
		this.processor.initialize();

		this.processor.setActive(true);
		this.processor.setReady(true);
	}
}
