package com.jalvetro.dexguard.runtime.detection;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.zip.ZipFile;

/**
 * This class can check for changes to files of the application by comparing the
 * archive manifest with the manifest stored in the assets.
 */
public class FileChecker {

	/**
	 * Every update of previousState and stateCounter takes % 128 of a non-negative sum, which keeps
	 * both within 0..127.
	 */
	private static int previousState = 1;
	private static int stateCounter;

	/**
	 * Encoded string data.
	 */
	private static final byte[] encodedData = {15, 83, -71, -73, 6, 23, -28, 25, 10, 16, -2, 14, 6, -26, 52, -3, 9, -13, 25, 27,
			-4, 21, -2, 22, 5, 2, 3, -46, 61, 20, 7, 14, -7, 17, 14, -62, 29, 52, 7, 14, -7, 27, 4};

	/**
	 * Archive manifest entries.
	 */
	private Map<String, Attributes> cachedApkEntries;

	/**
	 * Asset manifest entries.
	 */
	private Map<String, Attributes> cachedAssetEntries;

	private final Context context;

	/**
	 * Class constructor.
	 *
	 * @param context The application context
	 */
	public FileChecker(Context context) {
		
		// Save the context reference.
		this.context = context;
	}

	/**
	 * Checks whether the given file has been tampered with.
	 *
	 * @param fileName Name of the file to check.
	 * @return A bit field with detector results.
	 */
	public int checkFile(String fileName) {
		int state = stateCounter;
		// (a ^ b) + ((a & b) << 1) equals a + b. With state 5, 5 ^ 0x47 is 66 and (5 & 0x47) << 1
		// is 10, giving 76, which is 5 + 71.
		int mixed = (state ^ 0x47) + ((state & 0x47) << 1);
		previousState = mixed % 128;

		// Call the private variant with an empty result code.
		int result = checkFilePrivate(fileName, 0);
		int nextState = previousState;
		int nextMixed = (nextState ^ 0x35) + ((nextState & 0x35) << 1);
		stateCounter = nextMixed % 128;
		if (nextMixed % 2 == 0) {
			return result;
		}
		try {
			int length = ((Object[]) null).length;
			return result;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Checks whether the given file has been tampered with.
	 *
	 * @param fileName Name of the file to check.
	 * @param resultCode The value into which the detector result bits are combined.
	 * @return A bit field with detector results.
	 */
	public int checkFile(String fileName, int resultCode) {
		int mixed = previousState + 42 - 1;
		stateCounter = mixed % 128;
		boolean odd = mixed % 2 != 0;

		// Call the private variant with the result code.
		int result = checkFilePrivate(fileName, resultCode);
		if (odd) {
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		}
		int nextMixed = previousState + 117;
		stateCounter = nextMixed % 128;
		return result;
	}

	/**
	 * Checks whether the given file has been tampered with.
	 *
	 * @param fileName Name of the file to check.
	 * @param resultCode The value into which the detector result bits are combined.
	 * @return A bit field with detector results.
	 */
	public int checkFilePrivate(String fileName, int resultCode) {

		// Load the archive manifest entries.
		Map<String, Attributes> apkEntries = loadApkEntries();
		// A null archive manifest and an empty one lead to the same result below.
		missingApkEntries: {
			if (apkEntries != null) {
				int state = previousState;
				// ((a | b) << 1) - (a ^ b) also equals a + b, as does (a & b) + (a | b) elsewhere.
				int mixed = ((state | 0x79) << 1) - (state ^ 0x79);
				stateCounter = mixed % 128;
				if (mixed % 2 != 0) {
					int size = apkEntries.size();
					boolean empty;
					try {
						int length = ((Object[]) null).length;
						empty = size == 0;
					} catch (Throwable e) {
						throw e;
					}
					if (empty) {
						break missingApkEntries;
					}
				} else if (apkEntries.size() == 0) {
					break missingApkEntries;
				}

				// Load the asset entries.
				Map<String, Attributes> assetEntries = loadAssetEntries();
				// A null or empty asset manifest, a missing or empty asset section for the file,
				// and a missing or empty archive section each yield a different bit pattern.
				if (assetEntries != null && assetEntries.size() != 0) {
					Attributes assetAttributes = assetEntries.get(fileName);
					if (assetAttributes != null && assetAttributes.size() != 0) {
						Attributes apkAttributes = apkEntries.get(fileName);
						if (apkAttributes != null && apkAttributes.size() != 0) {

							// Compare each archive attribute with the asset attribute of the same name.
							Iterator<Map.Entry<Object, Object>> iterator = apkAttributes.entrySet().iterator();
							while (iterator.hasNext()) {
								int loopState = previousState;
								int loopMixed = (loopState ^ 0x23) + ((loopState & 0x23) << 1);
								stateCounter = loopMixed % 128;
								missingAssetValue: {
									Object value;
									String assetValue;
									if (loopMixed % 2 != 0) {
										Map.Entry<Object, Object> entry = iterator.next();
										Object key = entry.getKey();
										value = entry.getValue();
										// Attributes stores its keys as Attributes.Name, so the
										// cast holds; getValue gives a String or null.
										assetValue = assetAttributes.getValue((Attributes.Name) key);
										boolean absent;
										try {
											int length = ((Object[]) null).length;
											absent = assetValue == null;
										} catch (Throwable e) {
											throw e;
										}
										if (absent) {
											break missingAssetValue;
										}
									} else {
										Map.Entry<Object, Object> entry = iterator.next();
										Object key = entry.getKey();
										value = entry.getValue();
										assetValue = assetAttributes.getValue((Attributes.Name) key);
										if (assetValue == null) {
											break missingAssetValue;
										}
									}

									// A mismatch was found, return the error value.
									if (!assetValue.equals(value)) {
										int mismatchState = previousState;
										int mismatchMixed = mismatchState + 9;
										stateCounter = mismatchMixed % 128;
										int mismatchResult;
										if (mismatchMixed % 2 != 0) {
											mismatchResult = resultCode & 5;
										} else {
											mismatchResult = (resultCode | 3) & ~(resultCode & 3);
										}
										int exitMixed = ((mismatchState | 0xb) << 1) - (mismatchState ^ 0xb);
										stateCounter = exitMixed % 128;
										if (exitMixed % 2 != 0) {
											try {
												int crash = 55 / 0;
												return mismatchResult;
											} catch (Throwable e) {
												throw e;
											}
										}
										return mismatchResult;
									}
									int matchState = previousState;
									int matchMixed = (matchState ^ 0x75) + ((matchState & 0x75) << 1);
									stateCounter = matchMixed % 128;
									continue;
								}

								// The attribute is missing from the asset manifest.
								int absentMixed = previousState + 121;
								stateCounter = absentMixed % 128;
								if (absentMixed % 2 != 0) {
									return resultCode ^ 2 | resultCode & 2;
								}
								return ~(resultCode & 4) & (resultCode | 4);
							}

							// If everything was successful, don't change the result.
							return resultCode;
						}
						// This equals resultCode ^ 1: the asset manifest lists the file, but its
						// archive section is missing or empty.
						return ~(resultCode & 1) & (resultCode | 1);
					}
					// This equals resultCode ^ 2: the asset manifest has no section, or only an
					// empty one, for this file.
					int missingResult = ~(resultCode & 2) & (resultCode | 2);
					int missingState = stateCounter;
					int missingMixed = ((missingState | 0x63) << 1) - (missingState ^ 0x63);
					previousState = missingMixed % 128;
					return missingResult;
				}
				// This equals resultCode ^ 6 and is reached when the asset manifest is null or
				// empty; for example, 0 becomes 6 and 2 becomes 4.
				return resultCode & ~6 | ~resultCode & 6;
			}
		}

		// Cannot load the archive manifest.
		int errorResult = ~(resultCode & 5) & (resultCode | 5);
		int tailMixed = stateCounter + 64 - 1;
		previousState = tailMixed % 128;
		if (tailMixed % 2 == 0) {
			try {
				((Object) null).hashCode();
				return errorResult;
			} catch (Throwable e) {
				throw e;
			}
		}
		return errorResult;
	}

	/**
	 * Checks whether any file listed in the manifests has been tampered with.
	 *
	 * @return A bit field with detector results.
	 */
	public int checkAllFiles() {
		int state = stateCounter;
		int mixed = (state & 0x1b) + (state | 0x1b);
		previousState = mixed % 128;

		// Compare all entries.
		int result = checkAllFilesPrivate(0);
		int nextMixed = previousState + 5;
		stateCounter = nextMixed % 128;
		return result;
	}

	/**
	 * Checks whether any file listed in the manifests has been tampered with.
	 *
	 * @param resultCode The value into which the detector result bits are combined.
	 * @return A bit field with detector results.
	 */
	public int checkAllFiles(int resultCode) {
		int state = stateCounter;
		int mixed = (state ^ 1) + ((state & 1) << 1);
		previousState = mixed % 128;
		boolean even = mixed % 2 == 0;

		// Compare all entries.
		int result = checkAllFilesPrivate(resultCode);
		if (even) {
			try {
				((Object) null).hashCode();
			} catch (Throwable e) {
				throw e;
			}
		}
		return result;
	}

	/**
	 * Compares all entries of the archive manifest with the asset manifest.
	 *
	 * @param resultCode The value into which the detector result bits are combined.
	 * @return A bit field with detector results.
	 */
	private int checkAllFilesPrivate(int resultCode) {
		int mixed = stateCounter + 10 - 1;
		previousState = mixed % 128;
		missingApkEntries: {

			// Load the archive manifest entries.
			Map<String, Attributes> apkEntries;
			if (mixed % 2 == 0) {
				apkEntries = loadApkEntries();
				boolean present;
				try {
					((Object) null).hashCode();
					present = apkEntries != null;
				} catch (Throwable e) {
					throw e;
				}
				if (!present) {
					break missingApkEntries;
				}
			} else {
				apkEntries = loadApkEntries();
				if (apkEntries == null) {
					break missingApkEntries;
				}
			}
			if (apkEntries.size() != 0) {

				// Load the asset manifest entries.
				Map<String, Attributes> assetEntries = loadAssetEntries();
				if (assetEntries != null) {
					int state = stateCounter;
					int stateMixed = ((state | 0x63) << 1) - (state ^ 0x63);
					previousState = stateMixed % 128;
					if (assetEntries.size() != 0) {

						// Now let's compare both the versions.
						Iterator<Map.Entry<String, Attributes>> iterator = apkEntries.entrySet().iterator();
						while (true) {

							// Check if we've reached the end of the entries.
							if (!iterator.hasNext()) {
								int endMixed = stateCounter + 82 - 1;
								previousState = endMixed % 128;
								if (endMixed % 2 == 0) {
									try {
										int crash = 42 / 0;
										return resultCode;
									} catch (Throwable e) {
										throw e;
									}
								}
								// Every attribute shared by both manifests matched, so the input
								// value is returned unchanged.
								return resultCode;
							}
							int loopState = stateCounter;
							int loopMixed = (loopState & 0x7d) + (loopState | 0x7d);
							previousState = loopMixed % 128;
							Map.Entry<String, Attributes> entry = iterator.next();
							String fileName = entry.getKey();
							Attributes apkAttributes = entry.getValue();

							// Files missing from the asset manifest are skipped.
							Attributes assetAttributes = assetEntries.get(fileName);
							// A file listed only in the archive manifest is skipped here, whereas
							// checkFilePrivate reports it with bit 2.
							if (assetAttributes == null) {
								continue;
							}
							Iterator<Map.Entry<Object, Object>> attributeIterator = apkAttributes.entrySet().iterator();
							while (attributeIterator.hasNext()) {
								int attributeMixed = stateCounter + 99;
								previousState = attributeMixed % 128;
								Map.Entry<Object, Object> attribute = attributeIterator.next();
								Object name = attribute.getKey();
								Object value = attribute.getValue();
								String assetValue = assetAttributes.getValue((Attributes.Name) name);
								if (assetValue != null) {

									// A mismatch was found, return the error value.
									if (!assetValue.equals(value)) {
										// This stops at the first differing value, and later files
										// are not examined. It equals resultCode ^ 3, so 0 becomes
										// 3.
										return (resultCode | 3) & ~(resultCode & 3);
									}
									int matchState = previousState;
									int matchMixed = (matchState ^ 0x73) + ((matchState & 0x73) << 1);
									stateCounter = matchMixed % 128;
									continue;
								}

								// The attribute is missing from the asset manifest.
								int absentMixed = previousState + 52 - 1;
								stateCounter = absentMixed % 128;
								if (absentMixed % 2 != 0) {
									return (resultCode | 5) & ~(resultCode & 5);
								}
								return resultCode ^ 4;
							}
						}
					}
				}
				// This equals resultCode ^ 6; an empty asset manifest is treated the same as a
				// missing one.
				return resultCode ^ 6;
			}
		}

		// Cannot load the archive manifest.
		int errorResult = (resultCode | 5) & ~(resultCode & 5);
		int tailMixed = stateCounter + 69;
		previousState = tailMixed % 128;
		return errorResult;
	}

	/**
	 * Loads the archive manifest entries, caching them once loaded.
	 *
	 * @return The archive manifest entries, or null if they could not be read.
	 */
	private Map<String, Attributes> loadApkEntries() {
		int mixed = stateCounter + 33;
		previousState = mixed % 128;
		loaded: {

			// Check if the entries are already present.
			if (mixed % 2 != 0) {
				// Once loaded, the archive entries are reused for the life of this object, so
				// later changes to the archive are not seen.
				if (this.cachedApkEntries != null) {
					break loaded;
				}
			} else {
				Map<String, Attributes> cached = this.cachedApkEntries;
				boolean present;
				try {
					((Object) null).hashCode();
					present = cached != null;
				} catch (Throwable e) {
					throw e;
				}
				if (present) {
					break loaded;
				}
			}
			try {

				// Load the manifest.
				this.cachedApkEntries = readApkManifest(context).getEntries();
			} catch (IOException e) {
				break loaded;
			}
			int loadState = stateCounter;
			int loadMixed = (loadState ^ 0x6d) + ((loadState & 0x6d) << 1);
			previousState = loadMixed % 128;
		}

		// Return the obtained result.
		Map<String, Attributes> entries = this.cachedApkEntries;
		int state = previousState;
		int exitMixed = ((state | 0x33) << 1) - (state ^ 0x33);
		stateCounter = exitMixed % 128;
		if (exitMixed % 2 != 0) {
			try {
				((Object) null).hashCode();
				return entries;
			} catch (Throwable e) {
				throw e;
			}
		}
		return entries;
	}

	/**
	 * Reads the manifest of the archive whose path is looked up reflectively on the context.
	 *
	 * @param context The application Context.
	 * @return The manifest of the archive.
	 * @throws IOException If the archive could not be read.
	 */
	private static Manifest readApkManifest(Context context) throws IOException {
		try {
			int mixed = stateCounter + 92 - 1;
			previousState = mixed % 128;
			boolean odd = mixed % 2 != 0;
			ZipFile openedFile = null;
			if (!odd) {
				try {
					((Object) null).hashCode();
				} catch (Throwable e) {
					throw e;
				}
			}

			// Look up the archive path reflectively.
			String archivePath;
			try {
				// The decoder arguments come from the data table at runtime, so changing encodedData
				// alters every decoded name.
				byte offset = (byte) (encodedData[25] - 1);
				byte count = offset;
				archivePath = (String) Class.forName(decodeString(offset, count, (byte) (((count | 0xffffffff) << 1) - ~count)))
						.getMethod(decodeString(0, (short) 0, 1), null).invoke(context, null);
			} catch (Throwable e) {
				// Reflection wraps exceptions thrown by the invoked method; rethrowing the cause
				// lets an IOException raised there reach the caller's catch as itself. Any other
				// throwable that has a cause is likewise replaced by it.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			// Extract the manifest from the archive.
			Throwable failure;
			readFailed: {
				JarFile jarFile;
				try {
					jarFile = new JarFile(archivePath);
				} catch (Throwable e) {
					failure = e;
					break readFailed;
				}
				Manifest manifest;
				try {
					manifest = jarFile.getManifest();
				} catch (Throwable e) {
					failure = e;
					// The file is kept so it is closed before the read failure is rethrown; when
					// the constructor fails there is nothing to close.
					openedFile = jarFile;
					break readFailed;
				}
				// The archive is also closed on success; the returned Manifest is already parsed
				// into memory.
				jarFile.close();
				int closeMixed = stateCounter + 47;
				previousState = closeMixed % 128;
				return manifest;
			}
			if (openedFile != null) {
				openedFile.close();
				int state = stateCounter;
				int stateMixed = (state & 0x1f) + (state | 0x1f);
				previousState = stateMixed % 128;
			}
			throw failure;
		} catch (Throwable thrown) {
			// Checked throwables are rethrown without wrapping, so an IOException keeps its type
			// for callers that catch it.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Loads the asset manifest entries, caching them once loaded.
	 *
	 * @return The asset manifest entries, or null if they could not be read.
	 */
	private Map<String, Attributes> loadAssetEntries() {
		int state = previousState;
		int mixed = (state & 0x31) + (state | 0x31);
		stateCounter = mixed % 128;

		// Check if the entries are already present.
		if (mixed % 2 == 0) {
			if (this.cachedAssetEntries != null) {
				return this.cachedAssetEntries;
			}
		} else {
			Map<String, Attributes> cached = this.cachedAssetEntries;
			boolean present;
			try {
				((Object) null).hashCode();
				present = cached != null;
			} catch (Throwable e) {
				throw e;
			}
			if (present) {
				return this.cachedAssetEntries;
			}
		}
		int loadState = stateCounter;
		int loadMixed = ((loadState | 0x1d) << 1) - (loadState ^ 0x1d);
		previousState = loadMixed % 128;
		boolean odd = loadMixed % 2 != 0;
		loaded: {
			try {

				// Load the manifest.
				if (odd) {
					this.cachedAssetEntries = readAssetManifest(context).getEntries();
					break loaded;
				}
				this.cachedAssetEntries = readAssetManifest(context).getEntries();
			} catch (IOException e) {
				// On failure cachedAssetEntries stays null, so callers report a missing asset manifest
				// and the next call retries.
				return this.cachedAssetEntries;
			}
			((Object) null).hashCode();
		}
		int tailState = previousState;
		int tailMixed = (tailState & 0x39) + (tailState | 0x39);
		stateCounter = tailMixed % 128;

		// Return the obtained result.
		return this.cachedAssetEntries;
	}

	/**
	 * Reads the MANIFEST.MF file from the assets.
	 *
	 * @param context The application Context.
	 * @return The asset manifest.
	 * @throws IOException If the file could not be read.
	 */
	private static Manifest readAssetManifest(Context context) throws IOException {
		// A missing asset throws IOException here, which loadAssetEntries() turns into a null result.
		InputStream stream = context.getAssets().open("MANIFEST.MF");
		Manifest manifest;
		try {
			manifest = new Manifest(stream);
		} finally {
			// The stream is closed even when parsing the manifest fails.
			stream.close();
		}
		int state = stateCounter;
		int mixed = (state & 0x69) + (state | 0x69);
		previousState = mixed % 128;
		if (mixed % 2 == 0) {
			try {
				((Object) null).hashCode();
				return manifest;
			} catch (Throwable e) {
				throw e;
			}
		}
		return manifest;
	}

	/**
	 * Decodes a string from the encoded string data.
	 */
	private static String decodeString(int offset, short count, int initial) {
		int mixed = stateCounter + 1;
		previousState = mixed % 128;
		int current;
		byte[] data;
		int position;
		byte[] chars;
		int last;
		int index;
		if (mixed % 2 != 0) {
			current = initial * 6 + 97;
			data = encodedData;
			position = offset * 17 + 4;
			int size = count * 5 + 18;
			chars = new byte[size];
			last = size - 1;
			if (data != null) {
				index = 0;
			} else {
				index = 0;
				current = position++ + current - 8;
			}
		} else {
			current = initial / 5 + 85;
			data = encodedData;
			position = offset + 97 + 22;
			int size = (3 << count) + 113;
			chars = new byte[size];
			last = size + 59;
			if (data != null) {
				index = 0;
			} else {
				index = 0;
				current = position++ + current - 8;
			}
		}
		while (true) {
			chars[index] = (byte) current;
			if (index == last) {
				// Hibyte 0 turns each byte into a char from 0 to 255, so byte -1 becomes char 255.
				String result = new String(chars, 0);
				int endMixed = stateCounter + 75;
				previousState = endMixed % 128;
				return result;
			}
			index++;
			byte delta = data[position];
			position++;
			// Each output byte is the previous one plus the next data byte minus 8; for example, a
			// previous value of 100 and a data byte of 10 give 102.
			current = current + delta - 8;
		}
	}

	/**
	 * Rethrows the given throwable without declaring it.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
