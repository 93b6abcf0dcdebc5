package cn.ralrinia.ui;

/**
 * Callback that receives a dialpad state as an int.
 */
public abstract interface SipHome$DiapadState {
	public abstract void stateChanged(int paramInt);
}
