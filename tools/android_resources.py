#!/usr/bin/env python3
"""The Android part of the Maven build, run in generate-sources from the project's root.

Unpacks the AARs that Maven copied to target/aar: their classes go into target/classes before
compiling (but not those src/main/java has too: the project's copies ship), their res/ (mended
where Debian's aapt, Android 10, cannot read today's resources) into aapt beside src/main/res.
aapt then writes R for the app and every AAR package into target/generated-sources/r and the
resource apk that Robolectric loads into target/app.apk.
The test-only AARs (target/aar-test) go into target/aar-test-classes for surefire.
"""
import glob, os, re, shutil, subprocess, zipfile

T = 'target'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def own_source(name):
    """Whether src/main/java has the top-level class of this class file: the project's copy ships."""
    base = os.path.join('src', 'main', 'java', name[:-len('.class')].split('$')[0])
    return name.endswith('.class') and (os.path.exists(base + '.java') or os.path.exists(base + '.kt'))


def unzip_classes(jar, into):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if not name.startswith('META-INF/') and not name.endswith('/') and not own_source(name):
                z.extract(name, into)


def mend_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'\s*<attr name="android:lStar"[^>]*/>', '', text)

    def styleable(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr\b[^>]*\bname="([^"]+)"', line)
            if a and a.group(1).startswith('android:'):
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
                line = re.sub(r'\s+format="[^"]*"', '', line)
            out.append(line)
        return '\n'.join(out)

    return re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', styleable, text, flags=re.S)


def mend_res(res):
    for path in glob.glob(os.path.join(res, '*', '*.xml')):
        folder = os.path.basename(os.path.dirname(path))
        with open(path, encoding='utf-8') as f:
            text = f.read()
        new = text
        if folder.startswith('values'):
            new = mend_values(text)
        elif folder.startswith('color'):
            new = re.sub(r'\s+android:lStar="[^"]*"', '', text)
        elif folder.startswith('layout'):
            new = text.replace('"@id/', '"@+id/')
        if new != text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(new)


def main():
    shutil.rmtree(os.path.join(T, 'main-sources'), ignore_errors=True)
    packages, res_dirs = [], []
    for aar in sorted(glob.glob(os.path.join(T, 'aar', '*.aar'))):
        out = os.path.join(T, 'aar-unpacked', os.path.basename(aar)[:-4])
        if not os.path.isdir(out) or os.path.getmtime(out) < os.path.getmtime(aar):
            shutil.rmtree(out, ignore_errors=True)
            zipfile.ZipFile(aar).extractall(out)
            for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
                if os.path.exists(jar):
                    unzip_classes(jar, os.path.join(T, 'classes'))
            if os.path.isdir(os.path.join(out, 'res')):
                mend_res(os.path.join(out, 'res'))
        # Kotlin finds top-level functions (core-ktx's toUri...) only through META-INF/*.kotlin_module.
        if os.path.exists(os.path.join(out, 'classes.jar')):
            with zipfile.ZipFile(os.path.join(out, 'classes.jar')) as z:
                for name in z.namelist():
                    if name.endswith('.kotlin_module'):
                        z.extract(name, os.path.join(T, 'classes'))
        with open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8') as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        if os.path.isdir(os.path.join(out, 'res')):
            packages.append(package)
            res_dirs += ['-S', os.path.join(out, 'res')]
    for aar in glob.glob(os.path.join(T, 'aar-test', '*.aar')):
        with zipfile.ZipFile(aar) as z, z.open('classes.jar') as jar:
            unzip_classes(jar, os.path.join(T, 'aar-test-classes'))
    r_dir = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    with open('tools/extra-packages') as f:
        packages += f.read().split()
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--extra-packages', ':'.join(packages),
           '-J', r_dir, '-M', 'src/main/AndroidManifest.xml', '-S', 'src/main/res'] + res_dirs + \
          ['-I', FRAMEWORK, '-F', os.path.join(T, 'app.apk')]
    if os.path.isdir('src/main/assets'):
        cmd += ['-A', 'src/main/assets']
    subprocess.run(cmd, check=True)
    # mend_values drops android:lStar (API 31, unknown to this aapt), yet androidx.core reads
    # R.styleable.ColorStateListItem_android_lStar: point it at the item's own lStar.
    for path in glob.glob(os.path.join(r_dir, '**', 'R.java'), recursive=True):
        with open(path, encoding='utf-8') as f:
            text = f.read()
        if '_lStar = ' in text and '_android_lStar' not in text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(re.sub(r'( *)public static final int (\w+)_lStar = (\d+);',
                               r'\g<0>\n\1public static final int \2_android_lStar = \3;', text))


if __name__ == '__main__':
    main()
