// Open Measurement service script: not bundled in this build.
