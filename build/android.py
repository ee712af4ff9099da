#!/usr/bin/env python3
"""The Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

1. Sources: src/main/java and stubs/ go to target/src, less the patterns of build/excluded.txt.
2. AARs (copied by maven-dependency-plugin to target/aar-files, unpacked under target/aars): each classes.jar and libs/*.jar
   is extracted into target/aar-classes, and target/classes starts each build as a copy of it,
   so that the compilers and the tests see the libraries and no stale class.
3. Resources: a copy of each AAR's res/ that Debian's aapt 1 can read, then aapt links
   src/main/res with them against the framework of API 29, writing R.java for com.a3.sgt and
   every library package (--extra-packages) and the resource APK that Robolectric reads.
"""
import fnmatch
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.a3.sgt'
ANDROID_NS = '{http://schemas.android.com/apk/res/android}'


def excluded_patterns():
    patterns = []
    # EXCLUDED_LIST: another list to try (the helpers' trial builds); the build's own is build/excluded.txt
    with open(os.environ.get('EXCLUDED_LIST', os.path.join(BASE, 'build', 'excluded.txt'))) as f:
        for line in f:
            line = line.split('#', 1)[0].strip()
            if line:
                patterns.append(line)
    return patterns


def is_excluded(rel, patterns):
    for p in patterns:
        if p.endswith('/'):
            if rel.startswith(p):
                return True
        elif fnmatch.fnmatchcase(rel, p):
            return True
    return False


def sync_sources():
    """Hard-link every source not excluded into target/src; drop what is no longer there."""
    patterns = excluded_patterns()
    out = os.path.join(TARGET, 'src')
    wanted = {}
    for root in ('src/main/java', 'stubs'):
        top = os.path.join(BASE, root)
        for d, _, files in os.walk(top):
            for name in files:
                if not name.endswith(('.java', '.kt')):
                    continue
                path = os.path.join(d, name)
                rel = os.path.relpath(path, top)
                if root == 'src/main/java' and is_excluded(rel, patterns):
                    continue
                wanted[rel] = path
    for d, _, files in os.walk(out):
        for name in files:
            rel = os.path.relpath(os.path.join(d, name), out)
            if rel not in wanted or not os.path.samefile(wanted[rel], os.path.join(d, name)):
                os.remove(os.path.join(d, name))
    for rel, path in wanted.items():
        dest = os.path.join(out, rel)
        if not os.path.exists(dest):
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.link(path, dest)
    print(f'android.py: {len(wanted)} sources in the build')


def aars():
    """Unpacks each AAR that maven-dependency-plugin copied to target/aar-files; returns their folders."""
    files, top = os.path.join(TARGET, 'aar-files'), os.path.join(TARGET, 'aars')
    out = []
    for name in sorted(os.listdir(files)) if os.path.isdir(files) else []:
        dest = os.path.join(top, name[:-4])
        if not os.path.isdir(dest) or os.path.getmtime(dest) < os.path.getmtime(os.path.join(files, name)):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(files, name)) as z:
                z.extractall(dest)
        out.append(dest)
    return out


def extract_classes():
    out = os.path.join(TARGET, 'aar-classes')
    os.makedirs(out, exist_ok=True)
    for aar in aars():
        jars = [os.path.join(aar, 'classes.jar')]
        libs = os.path.join(aar, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
        for jar in jars:
            if not os.path.exists(jar):
                continue
            marker = os.path.join(TARGET, 'aar-markers', os.path.basename(aar) + '-' + os.path.basename(jar))
            if os.path.exists(marker) and os.path.getmtime(marker) >= os.path.getmtime(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for member in z.namelist():
                    # classes, and the .kotlin_module files through which kotlinc finds top-level functions
                    if member.endswith('.kotlin_module') or member.endswith('.class') and not member.startswith('META-INF/'):
                        z.extract(member, out)
            os.makedirs(os.path.dirname(marker), exist_ok=True)
            open(marker, 'w').close()
    # target/classes starts from the libraries alone, so that no class of an earlier build stands in
    # for a source that is no longer in the build
    classes = os.path.join(TARGET, 'classes')
    shutil.rmtree(classes, ignore_errors=True)
    shutil.copytree(out, classes)


# --- library resources that aapt 1 can read -------------------------------------------------

def framework_attrs():
    """Names of the attributes (public or not) that framework-res.apk of API 29 defines."""
    dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x0101[0-9a-f]{4} android:attr/(\w+)', dump))


def framework_res_names():
    dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x01[0-9a-f]{6} android:(\w+/\w+)', dump))


VERSIONED_DIR = re.compile(r'-v(\d+)(-|$)')


def fix_library_res(src, dest, known_attrs, known_res):
    """Copy res/ so aapt 1 links it; returns {styleable: [android attrs removed]}."""
    removed = {}
    defined_ids, used_ids = set(), set()
    macros = {}  # aapt 2's <macro>: aapt 1 gets its value in place of each @macro/ reference
    for d, _, files in os.walk(src):
        for name in files:
            if name.endswith('.xml') and os.path.basename(d).startswith('values'):
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(d, name), encoding='utf-8').read()))
    for d, _, files in os.walk(src):
        rel_dir = os.path.relpath(d, src)
        m = VERSIONED_DIR.search(os.path.basename(d))
        if m and int(m.group(1)) > 29:
            continue
        for name in files:
            path = os.path.join(d, name)
            out = os.path.join(dest, rel_dir, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not name.endswith('.xml'):
                shutil.copyfile(path, out)
                continue
            text = open(path, encoding='utf-8').read()
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text)
            text = fix_xml(text, rel_dir, known_attrs, known_res, removed)
            used_ids.update(re.findall(r'@\+id/([\w.]+)', text))
            defined_ids.update(re.findall(r'<item[^>]*type="id"[^>]*name="([\w.]+)"', text))
            defined_ids.update(re.findall(r'<item[^>]*name="([\w.]+)"[^>]*type="id"', text))
            used_ids.update(re.findall(r'@id/([\w.]+)', text))
            open(out, 'w', encoding='utf-8').write(text)
    missing = sorted(used_ids - defined_ids)
    if missing:
        os.makedirs(os.path.join(dest, 'values'), exist_ok=True)
        with open(os.path.join(dest, 'values', 'aapt_ids.xml'), 'w') as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
            for i in missing:
                f.write(f'  <item type="id" name="{i}"/>\n')
            f.write('</resources>\n')
    return removed


def fix_xml(text, rel_dir, known_attrs, known_res, removed):
    text = re.sub(r'<!--.*?-->', '', text, flags=re.S)
    # <id name="x"/> is written <item type="id" name="x"/>
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)

    def unknown_ref(m):
        return m.group(2) + '/' + m.group(3) not in known_res

    # references to framework resources that API 29 lacks
    def drop_items(block_re, t):
        return block_re.sub(lambda m: '' if any(
            r.group(1) not in known_attrs for r in re.finditer(r'name="android:(\w+)"', m.group(0))) or any(
            unknown_ref(r) for r in re.finditer(r'(@|\?)android:(\w+)/(\w+)', m.group(0))) else m.group(0), t)

    if rel_dir.startswith('values'):
        # a fraction is a dimen only in the <item type="dimen"> form
        text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
        def styleable(m):
            name, body = m.group(1), m.group(2)
            seen, lines = set(), []
            for attr in re.finditer(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', body, re.S):
                a = attr.group(0)
                an = re.search(r'name="([^"]+)"', a).group(1)
                if an in seen:
                    continue
                seen.add(an)
                if an.startswith('android:'):
                    if an[8:] not in known_attrs:
                        removed.setdefault(name, []).append(an[8:])
                        continue
                    a = re.sub(r'\s+format="[^"]*"', '', a)
                lines.append(a)
            return f'<declare-styleable name="{name}">' + ''.join(lines) + '</declare-styleable>'
        text = re.sub(r'<declare-styleable name="([^"]+)"\s*>(.*?)</declare-styleable>', styleable, text, flags=re.S)
        text = drop_items(re.compile(r'<item\b[^>]*>[^<]*</item>'), text)
    else:
        def attr(m):
            if m.group(1) not in known_attrs:
                return ''
            return m.group(0)
        text = re.sub(r'\s+android:(\w+)="[^"]*"', attr, text)
    return text


def library_resources():
    known_attrs = framework_attrs()
    known_res = framework_res_names()
    out = os.path.join(TARGET, 'aar-res')
    dirs, packages, removed = [], [], {}
    for aar in aars():
        res = os.path.join(aar, 'res')
        manifest = os.path.join(aar, 'AndroidManifest.xml')
        if not os.path.exists(manifest):
            continue
        package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
        if not package:
            continue
        if os.path.isdir(res) and os.listdir(res):
            dest = os.path.join(out, os.path.basename(aar))
            marker = dest + '.done'
            if not os.path.exists(marker):
                shutil.rmtree(dest, ignore_errors=True)
                lib_removed = fix_library_res(res, dest, known_attrs, known_res)
                with open(marker, 'w') as f:
                    f.write(repr(lib_removed))
            else:
                lib_removed = eval(open(marker).read())
            removed.update(lib_removed)
            dirs.append(dest)
        packages.append(package.group(1))
    return dirs, sorted(set(packages) - {APP_PACKAGE}), removed


# Packages of this tree and of stubs/ whose code reads its own R (they have no AAR of their own).
EXTRA_PACKAGES = ['com.devbrackets.android.exomedia', 'com.velrilix.atresplayercore.sharedlite',
                  'com.velrilix.payment', 'tv.zenmetor.smartlib',
                  # R classes of SDK stand-ins in stubs/ that the code reads ids from
                  'com.salesforce.marketingcloud', 'com.smartadserver.android.smartcmp',
                  'com.bitmovin.analytics', 'io.vov.vitamio']

# Framework attributes newer than API 29 that library styleables read; aapt 1 can't link them, so
# they come back into R.styleable here (their ids are public and fixed).
NEWER_ATTRS = {'lStar': 0x0101064b}


def restore_styleable_attrs(text, removed):
    for styleable, attrs in removed.items():
        m = re.search(r'public static final int\[\] %s = \{([^}]*)\};' % styleable, text)
        if not m:
            continue
        ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(1))]
        names = {int(f.group(2)): f.group(1) for f in re.finditer(
            r'public static final int %s_(\w+) = (\d+);' % styleable, text)}
        entries = sorted([(ids[i], names.get(i)) for i in range(len(ids))] +
                         [(NEWER_ATTRS[a], 'android_' + a) for a in attrs if a in NEWER_ATTRS])
        text = re.sub(r'\n\s*public static final int %s_\w+ = \d+;' % styleable, '', text)
        fields = ''.join('        public static final int %s_%s = %d;\n' % (styleable, n, i)
                         for i, (_, n) in enumerate(entries) if n)
        text = text.replace(m.group(0), fields + '        public static final int[] %s = {%s};' % (
            styleable, ', '.join('0x%08x' % i for i, _ in entries)))
    return text


def write_r_classes(gen, packages, removed):
    """The app's R, its nested classes left open; each library's R inherits them, so that a
    library's getstatic on its own R$id resolves to the app's one set of ids."""
    path = os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java')
    text = open(path, encoding='utf-8').read()
    text = re.sub(r'/\*\*.*?\*/\s*', '', text, flags=re.S)
    text = restore_styleable_attrs(text, removed)
    text = text.replace('public static final class ', 'public static class ')
    open(path, 'w', encoding='utf-8').write(text)
    kinds = re.findall(r'public static class (\w+) \{', text)
    for package in packages:
        out = os.path.join(gen, *package.split('.'), 'R.java')
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, 'w', encoding='utf-8') as f:
            f.write(f'package {package};\n\npublic final class R {{\n')
            for k in kinds:
                f.write(f'    public static class {k} extends {APP_PACKAGE}.R.{k} {{}}\n')
            f.write('}\n')


def aapt():
    dirs, packages, removed = library_resources()
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-J', gen, '-M', os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml'),
           '-I', FRAMEWORK, '-S', os.path.join(BASE, 'src', 'main', 'res')]
    for d in dirs:
        cmd += ['-S', d]
    if os.path.isdir(os.path.join(BASE, 'src', 'main', 'assets')):
        cmd += ['-A', os.path.join(BASE, 'src', 'main', 'assets')]
    cmd += ['-F', apk]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stderr)
        sys.exit('android.py: aapt failed')
    write_r_classes(gen, packages + EXTRA_PACKAGES, removed)
    props = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(props), exist_ok=True)
    with open(props, 'w') as f:
        f.write(f'android_resource_apk={apk}\n')
        f.write(f'android_merged_manifest={os.path.join(BASE, "src", "main", "AndroidManifest.xml")}\n')
        f.write(f'android_custom_package={APP_PACKAGE}\n')


if __name__ == '__main__':
    sync_sources()
    extract_classes()
    aapt()
