package org.obtebex.mobile.util;

import org.obtebex.mobile.util.text.Text;

/**
 * Version support. See {@link #Version(String)} for details on the building of this class.
 */
public class Version implements m.java.lang.Comparable {

   private String major = "";
   private String minor = "";
   private String patch = "";
   private String build = "";
   private String other = "";

   private boolean rcFlag;
   private boolean snapshotFlag;
   private boolean orGreaterFlag;
   private boolean betaFlag;

   public static final int LESS_THAN = -1;
   public static final int GREATER_THAN = 1;
   public static final int EQUAL_TO = 0;

   public static final String RC = "rc";
   public static final String BETA = "beta";
   public static final String SNAPSHOT = "snapshot";

   /**
    * Constructor 
    */
   private Version() {
   }

   /**
    * Parses the given version. Letters, '-', '.' and ' ' separate the parts, which fill
    * major, minor, patch, build and other in that order. The text 'snapshot', 'rc', 'beta'
    * and '+' within the version mark it as a snapshot, RC, beta or "or greater" version.
    * @throws IllegalArgumentException if the version is null.
    */
   public Version(String version) {
      // Every field starts as "" and every flag as false; parse relies on "" to mean that a slot
      // has not been filled yet.
      this();
      if (version == null) {
         throw new IllegalArgumentException("Version cannot be null");
      }
      parse(version);
   }

   /**
    * Detects special tags within the version.
    * @param version
    */
   private void detectSpecialTags(String version) {
      String lowercaseVersion = version.toLowerCase();
      // If the version is marked snapshot, the beta, rc and '+' checks never run, so for example
      // "1.0-beta-SNAPSHOT" is not flagged as beta.
      if (lowercaseVersion.indexOf(SNAPSHOT) != -1) {
         snapshotFlag = true;
      } else {
         detectBeta(lowercaseVersion);
         detectRc(lowercaseVersion);
         detectOrGreater(lowercaseVersion);
      }
   }

   /**
    * If the text 'rc' is found within the version, then the Version will be as such
    * @param version
    */
   private void detectRc(String version) {
      if (version.toLowerCase().indexOf(RC) != -1) {
         rcFlag = true;
      }
   }

   /**
    * If the text 'beta' is found within the version, then the Version will be as such
    * @param version
    */
   private void detectBeta(String version) {
      if (version.toLowerCase().indexOf(BETA) != -1) {
         betaFlag = true;
      }
   }
   
   private void detectOrGreater(String version){
      if(version.indexOf("+")!= -1){
         setOrGreater(true);
      }
   }

   /**
    * Parses a version into its parts
    */
   private void parse(String version) {
      // The tags must be detected before the parts are split, because setPatch reads betaFlag and
      // rcFlag when it stores the patch.
      detectSpecialTags(version);
      String stuff = "abcdefghijklmnopqrstuvwxyz";
      stuff += stuff.toUpperCase();
      stuff += "-. ";

      //remove all letters before split
      String[] parts = Text.split(version, stuff.toCharArray());

      for (int i = 0; i < parts.length; i++) {
         if (parts[i].equals("")) {
            continue;
         }

         // The non-empty parts fill the slots in order: major, minor, patch, build, other. A sixth
         // part throws IllegalStateException.
         if (this.getMajor().equals("")) {
            setMajor(parts[i]);
         } else if (this.getMinor().equals("")) {
            setMinor(parts[i]);
         } else if (this.getPatch().equals("")) {
            setPatch(parts[i]);
         } else if (this.getBuild().equals("")) {
            setBuild(parts[i]);
         } else if (this.getOther().equals("")) {
            setOther(parts[i]);
         } else {
            throw new IllegalStateException("Unexpected error during parse of version[" + version + "]");
         }
      }
   }

   public String toString() {
      StringBuffer buffer = new StringBuffer();

      // Leaves out the tags, '+', and any empty slots, so two versions that differ only in rc,
      // beta or '+' can print the same text.
      if (!this.getMajor().equals("")) {
         buffer.append(this.getMajor());
      }

      if (!this.getMinor().equals("")) {
         buffer.append(".").append(this.getMinor());
      }

      if (!this.getPatch().equals("")) {
         buffer.append(".").append(this.getPatch());
      }

      if (!this.getBuild().equals("")) {
         buffer.append(".").append(this.getBuild());
      }

      if (!this.getOther().equals("")) {
         buffer.append(".").append(this.getOther());
      }

      if (isSnapshot()) {
         buffer.append("-SNAPSHOT");
      }

      return buffer.toString();
   }

   public String toDisplayString() {
      StringBuffer b = new StringBuffer();
      b.append("\n");
      b.append("major:").append(major).append("\n");
      b.append("minor:").append(minor).append("\n");
      b.append("patch:").append(patch).append("\n");
      b.append("build:").append(build).append("\n");
      b.append("other:").append(other).append("\n");
      b.append("orGreater:").append(orGreaterFlag);
      return b.toString();
   }

   /**
    * Defines whether this Version is larger than or equal to the passed version.
    * @see #compareTo(Object)
    */
   public boolean isGreaterThanOrEqualTo(String version) {
      int comparedFlag = compareTo(version);
      return (comparedFlag == Version.GREATER_THAN || comparedFlag == Version.EQUAL_TO);
   }

   /**
    * Defines whether this Version is larger than  the passed version.
    * @see #compareTo(Object)
    */
   public boolean isGreaterThan(String version) {
      return Version.GREATER_THAN == compareTo(version);
   }

   /**
    * Defines whether this Version is larger than the passed version.
    * @see #compareTo(Object)
    */
   public boolean isGreaterThan(Version version) {
      return Version.GREATER_THAN == compareTo(version);
   }

   /**
    * Defines whether this Version is less than or equal to the passed version.
    * @see #compareTo(Object)
    */
   public boolean isLessThanOrEqualTo(String version) {
      int comparedFlag = compareTo(version);
      return (comparedFlag == Version.LESS_THAN || comparedFlag == Version.EQUAL_TO);
   }

   /**
    * Defines whether this Version is less than the passed version.
    * @see #compareTo(Object)
    */
   public boolean isLessThan(String version) {
      return Version.LESS_THAN == compareTo(version);
   }

   /**
    * Defines whether this Version is less than the passed version.
    * @see #compareTo(Object)
    */
   public boolean isLessThan(Version version) {
      return Version.LESS_THAN == compareTo(version);
   }

   /**
    * Compares this Version instance to the passed object.
    * @return Version.LESS_THAN, Version.GREATER_THAN, or Version.EQUAL_TO constant.
    * @throws IllegalArgumentException if the passed object is not a Version or a String.
    */
   public int compareTo(Object obj) {
      Version otherVersion = null;
      if (obj instanceof String) {
         otherVersion = new Version((String) obj);
      } else if (obj instanceof Version) {
         otherVersion = (Version) obj;
      } else {
         // A null argument ends up here, and the message then shows an empty class name.
         String name = (obj != null) ? obj.getClass().getName() : "";
         throw new IllegalArgumentException("Argument [" + obj + "], class[" + name + "] was not a Version or a String.");
      }

      // If the versions are String equal, then they are equal. Otherwise, do the
      // work to evaluate the parts of a version that could be considered.
      if (toString().equals(otherVersion.toString())) {
         return Version.EQUAL_TO;
      }
      // The key order is major, minor, patch with its tag text removed, build, other, then rc,
      // beta and snapshot. Each tag maps to "0" when set, so a tagged version sorts below an
      // untagged one that is otherwise equal.
      int comparison = compare(new String[] { getMajor(), getMinor(), stripQualifier(getPatch()), getBuild(), getOther(), toSortKey(isRC()),
               toSortKey(isBeta()), toSortKey(isSnapshot()) }, new String[] { otherVersion.getMajor(), otherVersion.getMinor(),
               stripQualifier(otherVersion.getPatch()), otherVersion.getBuild(), otherVersion.getOther(), toSortKey(otherVersion.isRC()),
               toSortKey(otherVersion.isBeta()), toSortKey(otherVersion.isSnapshot()) }, this, otherVersion, 0);

      return comparison;
   }

   public int compare(String[] v1, String[] v2, Version v1Version, Version v2Version, int index) {
      int comparison = comparePart(v1[index], v2[index]);
      // Recurses until it finds the first part that differs or runs out of parts; both arrays must
      // be the same length.
      if (comparison == 0 && index + 1 < v1.length) {
         return compare(v1, v2, v1Version, v2Version, index + 1);
      }
      return comparison;
   }

   private int comparePart(String part1, String part2) {
      int comparison = 0;
      // An empty part counts as less than any filled part, so for example 1.2 is less than 1.2.0.
      if (part1.equals("") && part2.equals("")) {
         comparison = 0;
      } else if (part1.equals("")) {
         comparison = -1;
      } else if (part2.equals("")) {
         comparison = 1;
      } else {
         try {
            // Every filled part must parse as an int. Overflow, or a patch that still holds "rc"
            // followed by a '+', ends in IllegalArgumentException.
            int int1 = Integer.parseInt(part1);
            int int2 = Integer.parseInt(part2);

            if (int1 > int2) {
               comparison = 1;
            } else if (int1 < int2) {
               comparison = -1;
            }
         } catch (NumberFormatException ex) {
            throw new IllegalArgumentException("No comparison available");
         }
      }
      return comparison;
   }

   public boolean equals(Object obj) {
      // Equality goes through compareTo, so a String argument can equal a Version, and anything
      // other than a Version or a String throws instead of returning false.
      return compareTo(obj) == 0;
   }

   public int hashCode() {
      return toString().hashCode();
   }

   private String stripQualifier(String part) {
      String strippedQualifier = part.toLowerCase();
      // Only one tag is removed, rc taking priority over beta, which undoes the text that setPatch
      // added.
      if (!strippedQualifier.equals("")) {
         if (strippedQualifier.indexOf(RC) != -1) {
            strippedQualifier = Text.replaceAll(strippedQualifier, RC, "");
         } else if (strippedQualifier.indexOf(BETA) != -1) {
            strippedQualifier = Text.replaceAll(strippedQualifier, BETA, "");
         }
      }
      return strippedQualifier;
   }

   private String toSortKey(boolean isFlag) {
      return isFlag ? "0" : "1";
   }

   /**
    * @return true if the version is SNAPSHOT
    */
   public boolean isSnapshot() {
      return snapshotFlag;
   }

   /**
    * @return true if the version is a RC
    */
   public boolean isRC() {
      return rcFlag;
   }

   /**
    * @return true if the version is a beta
    */
   public boolean isBeta() {
      return betaFlag;
   }

   public String getBuild() {
      return build;
   }

   public void setBuild(String value) {
      this.build = value;
   }

   public String getMajor() {
      return major;
   }

   public void setMajor(String value) {
      this.major = value;
   }

   public String getMinor() {
      return minor;
   }

   public void setMinor(String value) {
      this.minor = value;
   }

   public String getOther() {
      return other;
   }

   public void setOther(String value) {
      this.other = value;
   }

   public String getPatch() {
      return patch;
   }

   public void setPatch(String value) {
      if (betaFlag) {
         // The tag text is kept in patch: beta is appended and rc is prepended. Both
         // stripQualifier and toString depend on this.
         value = value + BETA;
      } else if (rcFlag) {
         value = RC + value;
      }
      this.patch = value;
   }

   public boolean isOrGreater() {
      return orGreaterFlag;
   }

   public void setOrGreater(boolean flag) {
      this.orGreaterFlag = flag;
   }
}
